// Stand-in for the ads SDK's interstitial ad. No ad network is reached here: every load fails with no fill,
// delivered on the main thread after the load call has returned, to the listener set by then.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    public AdListener listener = new AdListener();

    public InterstitialAd(Context context) {
    }

    /**
     * The id is dropped; the SDK's loadAd throws if no ad unit id was set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
    }

    // Never loaded, so nothing to show
    public void show() {
    }
}
