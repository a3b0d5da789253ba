// Stand-in for the ads SDK's banner view. No ad network is reached here: every load fails with no fill,
// delivered on the main thread after the load call has returned, to the listener set by then.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdListener listener = new AdListener();

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // Unlike the SDK, which throws without an ad size and unit id, this checks nothing.
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
