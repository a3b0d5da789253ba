/*
 * Keeps the main activity it was given and reads that activity's adView field only when a callback
 * arrives, so the banner view must already exist by then. The error code passed on failure is
 * ignored.
 */
package com.belnebex.live.tv.shared;

import android.view.View;

import com.belnebex.live.tv.livetv.MainActivity;
import com.google.android.gms.ads.AdListener;

// The main screen's banner listener: hides the banner when it fails to load, shows it once loaded
public class AdEventListener extends AdListener {
    public MainActivity activity;

    public AdEventListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        activity.adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        activity.adView.setVisibility(View.VISIBLE);
    }
}
