package com.belnebex.live.tv.shared;

import com.belnebex.live.tv.livetv.MainActivity;
import com.belnebex.live.tv.livetv.R;

// The drawer's More Apps item: the store's page of the publisher's apps
public class MoreAppClickListener extends RateClickListener {
    public MoreAppClickListener(MainActivity activity) {
        super(activity, "search?q=pub:" + activity.getString(R.string.publisher));
    }
}
