/*
 * Shows one live-match channel's stream links as four tappable rows and sends the chosen link to
 * Show, putting an interstitial ad in front of every move. onCreate copies one of ChannelStore's
 * three shared link lists into channelLinks, chosen by the FLAG extra, and wires the rows and the
 * back and rate icons. Every row tap and the back key reuse the static
 * MainActivity.interstitialAd, which onCreate points at this screen's own ad unit. Each tap loads
 * a fresh request and installs a new listener on that one instance. Whether the ad is shown and
 * closed or fails to load, the same next step runs: open the link, or finish.
 */
package com.belnebex.live.tv.livetv;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belnebex.live.tv.shared.ChannelStore;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class Live_Match_Channel extends AppCompatActivity {
    /**
     * Filled from the FLAG extra: "1", "2" and "3" pick ChannelStore.channel1, channel2 and
     * channel3. Any other value leaves channelLinks empty, so every row ends in the "Link not
     * available" toast.
     */
    public String flag = "";
    /**
     * Filled from the channel_name extra and shown only as the screen title.
     */
    public String channelName = "";
    public TextView titleView;
    public ImageView iconBack, iconRate;
    /**
     * Rows tied to indexes 0, 1, 2 and 3 of channelLinks, in that order.
     */
    public RelativeLayout link1Layout, link2Layout, link3Layout, link4Layout;
    /**
     * Banner ad, hidden when it fails to load and shown again when it loads.
     */
    public AdView adView;

    /**
     * Own list filled once in onCreate with addAll, so clearing or refilling the ChannelStore list
     * afterwards does not change what this screen's rows open.
     */
    public ArrayList<String> channelLinks;

    /**
     * Does not call super, so the screen closes only through finish() in the ad callbacks. The
     * non-cancelable dialog keeps the user waiting until onAdLoaded or onAdFailedToLoad dismisses
     * it.
     */
    @Override
    public void onBackPressed () {
        // Show an interstitial ad before leaving the screen
        final ProgressDialog progressDialog = new ProgressDialog(Live_Match_Channel.this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        MainActivity.interstitialAd.loadAd(interstitialRequest);
        // The listener goes on the shared static instance and replaces whatever listener an
        // earlier tap or screen left there.
        MainActivity.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // The dialog is dismissed before show() so it does not stay on screen behind or
                // after the ad.
                MainActivity.interstitialAd.show();
            }

            @Override
            public void onAdClosed() {
                // The screen is left only after the user closes the ad, not when it loads.
                finish();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // On a failed load no ad appears; the dialog is cleared and the screen closes at
                // once.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                finish();
            }
        });
    }

    // Tells the user when the channel has no link at that index
    public boolean linkMissing(int index) {
        // Returns true and shows a toast when index is at or past the end. For example, with 2
        // links, indexes 2 and 3 give true and indexes 0 and 1 give false. Callers return on true,
        // so channelLinks.get is reached only with an index inside the list.
        if (channelLinks.size() <= index) {
            Toast.makeText(Live_Match_Channel.this, "Link not available", Toast.LENGTH_LONG).show();
            return true;
        }
        return false;
    }

    /**
     * Builds the screen from the intent extras, sets up both ad types and attaches the click
     * handlers. The interstitial unit must be set here before any row tap or back press calls
     * loadAd on it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_match_channel);
        MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));
        adView = findViewById(R.id.AD_View);

        // Replaces the shared static interstitial with one for this screen's Interstitial_3 unit.
        // From now on, the back key and rows here, and the back key in Show, use this instance.
        MainActivity.interstitialAd = new InterstitialAd(this);
        MainActivity.interstitialAd.setAdUnitId(getResources().getString(R.string.Interstitial_3));

        channelLinks = new ArrayList<>();

        // Both extras come from the starting intent. flag.equals below needs FLAG to be present.
        flag = getIntent().getStringExtra("FLAG");
        channelName = getIntent().getStringExtra("channel_name");

        iconBack = findViewById(R.id.img_back);
        iconRate = findViewById(R.id.img_rate);
        titleView = findViewById(R.id.title);

        link1Layout = findViewById(R.id.relative_link_1);
        link2Layout = findViewById(R.id.relative_link_2);
        link3Layout = findViewById(R.id.relative_link_3);
        link4Layout = findViewById(R.id.relative_link_4);

        titleView.setText(channelName);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Only the three known flag values copy links; the list keeps its shared order, so row N
        // opens element N-1.
        if (flag.equals("1")) {
            channelLinks.addAll(ChannelStore.channel1);
        } else if (flag.equals("2")) {
            channelLinks.addAll(ChannelStore.channel2);
        } else if (flag.equals("3")) {
            channelLinks.addAll(ChannelStore.channel3);
        }
        // Logs the link count and then each link under the same tag.
        Log.e("LLLLLL_SIZE", channelLinks.size() + "");

        for (int i = 0; i < channelLinks.size(); i++) {
            Log.e("LLLLLL_SIZE", channelLinks.get(i).toString());
        }

        // The banner takes space only after an ad has loaded and is removed from the layout when
        // loading fails.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });

        iconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through onBackPressed so the icon gets the same interstitial-then-finish
                // path as the hardware back key.
                onBackPressed();
            }
        });

        iconRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens this app's own store page through the market scheme. If no installed app
                // handles that scheme, the toast is shown and nothing else happens.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(Live_Match_Channel.this, " Unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Row 1 flow, repeated by the other rows with their own index: show a blocking dialog,
        // load a new interstitial, then open Show once the ad is closed or has failed to load. If
        // the ad loads, the link opens only after the user closes the ad.
        link1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ProgressDialog progressDialog = new ProgressDialog(Live_Match_Channel.this);
                progressDialog.setMessage("Loading...");
                progressDialog.setCancelable(false);
                progressDialog.show();
                AdRequest interstitialRequest = new AdRequest.Builder().build();
                MainActivity.interstitialAd.loadAd(interstitialRequest);
                MainActivity.interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        MainActivity.interstitialAd.show();
                    }

                    @Override
                    public void onAdClosed() {
                        // The index check runs after the ad, so a row with no link still shows the
                        // ad before the toast appears.
                        if (linkMissing(0)) {
                            return;
                        }
                        // Show reads the Link and title extras; the title names the row, not the
                        // channel.
                        Intent intent = new Intent(Live_Match_Channel.this, Show.class);
                        intent.putExtra("Link", channelLinks.get(0).toString());
                        intent.putExtra("title", "Live Match Link 1");
                        startActivity(intent);
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // The failure path opens the same link as onAdClosed, so a failed ad never
                        // blocks playback.
                        if (linkMissing(0)) {
                            return;
                        }
                        Intent intent = new Intent(Live_Match_Channel.this, Show.class);
                        intent.putExtra("Link", channelLinks.get(0).toString());
                        intent.putExtra("title", "Live Match Link 1");
                        startActivity(intent);
                    }
                });
            }
        });

        // Same flow as row 1 with index 1 and the title "Live Match Link 2"; with only one link,
        // this row ends in the toast.
        link2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ProgressDialog progressDialog = new ProgressDialog(Live_Match_Channel.this);
                progressDialog.setMessage("Loading...");
                progressDialog.setCancelable(false);
                progressDialog.show();
                AdRequest interstitialRequest = new AdRequest.Builder().build();
                MainActivity.interstitialAd.loadAd(interstitialRequest);
                MainActivity.interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        MainActivity.interstitialAd.show();
                    }

                    @Override
                    public void onAdClosed() {
                        if (linkMissing(1)) {
                            return;
                        }
                        Intent intent = new Intent(Live_Match_Channel.this, Show.class);
                        intent.putExtra("Link", channelLinks.get(1).toString());
                        intent.putExtra("title", "Live Match Link 2");
                        startActivity(intent);
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        if (linkMissing(1)) {
                            return;
                        }
                        Intent intent = new Intent(Live_Match_Channel.this, Show.class);
                        intent.putExtra("Link", channelLinks.get(1).toString());
                        intent.putExtra("title", "Live Match Link 2");
                        startActivity(intent);
                    }
                });
            }
        });

        // Same flow as row 1 with index 2 and the title "Live Match Link 3".
        link3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ProgressDialog progressDialog = new ProgressDialog(Live_Match_Channel.this);
                progressDialog.setMessage("Loading...");
                progressDialog.setCancelable(false);
                progressDialog.show();
                AdRequest interstitialRequest = new AdRequest.Builder().build();
                MainActivity.interstitialAd.loadAd(interstitialRequest);
                MainActivity.interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        MainActivity.interstitialAd.show();
                    }

                    @Override
                    public void onAdClosed() {
                        if (linkMissing(2)) {
                            return;
                        }
                        Intent intent = new Intent(Live_Match_Channel.this, Show.class);
                        intent.putExtra("Link", channelLinks.get(2).toString());
                        intent.putExtra("title", "Live Match Link 3");
                        startActivity(intent);
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        if (linkMissing(2)) {
                            return;
                        }
                        Intent intent = new Intent(Live_Match_Channel.this, Show.class);
                        intent.putExtra("Link", channelLinks.get(2).toString());
                        intent.putExtra("title", "Live Match Link 3");
                        startActivity(intent);
                    }
                });

            }
        });

        // Same flow as row 1 with index 3 and the title "Live Match Link 4", the last index any
        // row reads.
        link4Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ProgressDialog progressDialog = new ProgressDialog(Live_Match_Channel.this);
                progressDialog.setMessage("Loading...");
                progressDialog.setCancelable(false);
                progressDialog.show();
                AdRequest interstitialRequest = new AdRequest.Builder().build();
                MainActivity.interstitialAd.loadAd(interstitialRequest);
                MainActivity.interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        MainActivity.interstitialAd.show();
                    }

                    @Override
                    public void onAdClosed() {
                        if (linkMissing(3)) {
                            return;
                        }
                        Intent intent = new Intent(Live_Match_Channel.this, Show.class);
                        intent.putExtra("Link", channelLinks.get(3).toString());
                        intent.putExtra("title", "Live Match Link 4");
                        startActivity(intent);
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        if (linkMissing(3)) {
                            return;
                        }
                        Intent intent = new Intent(Live_Match_Channel.this, Show.class);
                        intent.putExtra("Link", channelLinks.get(3).toString());
                        intent.putExtra("title", "Live Match Link 4");
                        startActivity(intent);
                    }
                });
            }
        });

    }
}
