/*
 * Builds a plain-text send intent holding the app name and its web store link. It is wrapped in a
 * chooser titled "Share App", so the user picks the app that receives it.
 */
package com.belnebex.live.tv.shared;

import android.content.Intent;
import android.view.View;

import com.belnebex.live.tv.livetv.MainActivity;
import com.belnebex.live.tv.livetv.R;

// Shares the app's store link
public class ShareClickListener implements View.OnClickListener {
    public MainActivity activity;

    public ShareClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The name comes from resources and the link from the package name, both read at click
        // time.
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name)
                + ": https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, "Share App"));
    }
}
