/*
 * Starts a SENDTO intent on a bare mailto: URI, so only mail apps match it and no recipient is
 * filled in. The app name is set as the subject.
 */
package com.belnebex.live.tv.shared;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belnebex.live.tv.livetv.MainActivity;
import com.belnebex.live.tv.livetv.R;

// Opens an e-mail to write to the makers
public class TellUsClickListener implements View.OnClickListener {
    public MainActivity activity;

    public TellUsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        activity.startActivity(intent);
    }
}
