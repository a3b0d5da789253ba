package com.belnebex.live.tv.shared;

import android.view.View;

import c.d.b.a.a.a_2;

import com.belnebex.live.tv.livetv.MainActivity;

// The main screen's banner listener: hides the banner when it fails to load, shows it once loaded
public class AdEventListener extends a_2 {
    public MainActivity activity;

    public AdEventListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
        activity.adView.setVisibility(View.GONE);
    }

    @Override
    public void d() {
        activity.adView.setVisibility(View.VISIBLE);
    }
}
