/*
 * Adds nothing of its own: it takes RateClickListener's default page, the details page for this
 * app's package.
 */
package com.belnebex.live.tv.shared;

import com.belnebex.live.tv.livetv.MainActivity;

// The drawer's Rate App item: this app's store page
public class RateAppClickListener extends RateClickListener {
    public RateAppClickListener(MainActivity activity) {
        super(activity);
    }
}
