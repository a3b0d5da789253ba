/*
 * Opens the drawer at the start edge; the main activity's drawerLayout is read at click time, so
 * it must already be set up by then.
 */
package com.belnebex.live.tv.shared;

import android.support.v4.view.GravityCompat;
import android.view.View;

import com.belnebex.live.tv.livetv.MainActivity;

// Opens the navigation drawer
public class MenuClickListener implements View.OnClickListener {
    public MainActivity activity;

    public MenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.drawerLayout.openDrawer(GravityCompat.START);
    }
}
