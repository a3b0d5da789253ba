// Stand-in for the ads SDK's banner view. No ad network is reached here: every load fails with no fill,
// delivered on the main thread after the load call has returned, to the listener set by then.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.d.b.a.a.a_2;
import c.d.b.a.a.c_2;

public class AdView extends FrameLayout {
    public a_2 listener = new a_2();

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Load
    public void a(c_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(c_2.NO_FILL));
    }

    public void setAdListener(a_2 listener) {
        this.listener = listener;
    }
}
