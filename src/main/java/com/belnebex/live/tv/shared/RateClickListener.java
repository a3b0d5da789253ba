/*
 * Builds a market: URI from page at click time and starts an ACTION_VIEW intent with it.
 * Subclasses differ only in the page they pass to the constructor.
 */
package com.belnebex.live.tv.shared;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.belnebex.live.tv.livetv.MainActivity;

// Opens a page of the store app: this app's page unless another is given
public class RateClickListener implements View.OnClickListener {
    public MainActivity activity;
    public String page;

    public RateClickListener(MainActivity activity) {
        // For example, package com.example.app gives the page details?id=com.example.app.
        this(activity, "details?id=" + activity.getPackageName());
    }

    public RateClickListener(MainActivity activity, String page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        Uri uri = Uri.parse("market://" + page);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, " Unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
}
