// Stand-in for the design library's navigation view: the drawer panel, laid out as a LinearLayout.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The library's NavigationView is a FrameLayout subclass.
 */
public class NavigationView extends LinearLayout {
    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
