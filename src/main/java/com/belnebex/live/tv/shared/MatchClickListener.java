/*
 * Inherits ScoreClickListener's onClick, so the network check still runs first, and replaces only
 * open. With a network, a click shows the three channel names as a list, and picking one starts
 * Live_Match_Channel with that channel's number and name.
 */
package com.belnebex.live.tv.shared;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.belnebex.live.tv.livetv.Live_Match_Channel;
import com.belnebex.live.tv.livetv.MainActivity;

// Lets the user choose a channel and opens its links, or tells that there is no network
public class MatchClickListener extends ScoreClickListener {
    /**
     * This array sets both the order of the dialog rows and the number sent as FLAG.
     */
    public static final String[] channels = {"Channel 1", "Channel 2", "Channel 3"};

    public MatchClickListener(MainActivity activity) {
        super(activity);
    }

    @Override
    public void open() {
        new AlertDialog.Builder(activity).setItems(channels, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(activity, Live_Match_Channel.class);
                // The channel number is one-based and sent as a string: picking row index 1 sends
                // "2", which AppTest checks.
                intent.putExtra("FLAG", String.valueOf(which + 1));
                intent.putExtra("channel_name", channels[which]);
                activity.startActivity(intent);
            }
        }).show();
    }
}
