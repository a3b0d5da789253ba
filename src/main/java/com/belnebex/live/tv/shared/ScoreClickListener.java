/*
 * Every click first asks the activity whether a network is available. If none is, the no-internet
 * dialog is shown; otherwise open runs, which subclasses override. Here open starts Show with the
 * stored live score link.
 */
package com.belnebex.live.tv.shared;

import android.content.Intent;
import android.view.View;

import com.belnebex.live.tv.livetv.MainActivity;
import com.belnebex.live.tv.livetv.Show;

// Opens the live score page, or tells that there is no network
public class ScoreClickListener implements View.OnClickListener {
    public MainActivity activity;

    public ScoreClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.isNetworkAvailable(activity)) {
            open();
        } else {
            activity.showNoInternetDialog();
        }
    }

    public void open() {
        Intent intent = new Intent(activity, Show.class);
        // Read from ChannelStore at click time, so this is whatever the last load stored, or "" if
        // nothing was stored.
        intent.putExtra("Link", ChannelStore.liveScore);
        intent.putExtra("title", "Live Score");
        activity.startActivity(intent);
    }
}
