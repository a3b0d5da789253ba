/*
 * Displays the link passed by Live_Match_Channel in a JavaScript-enabled WebView under the given
 * title, with a banner ad and a rate icon. ProgressWebViewClient shows a blocking dialog on each
 * page start and removes it when that page finishes. Back first steps through the WebView's
 * history. Only on the first page does it leave the screen, behind the shared
 * MainActivity.interstitialAd, finishing once that ad is closed or fails to load.
 */
package com.belnebex.live.tv.livetv;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Show extends AppCompatActivity {

    public WebView webView;
    public ImageView backIcon, rateIcon;
    public TextView titleText;
    public AdView adView;
    /**
     * Both are read from the Link and title extras in onCreate.
     */
    public String link = "";
    public String title = "";

    @Override
    public void onBackPressed () {
        // History inside the WebView is used up before the ad-and-finish path is taken.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // Show an interstitial ad before leaving the screen
            final ProgressDialog progressDialog = new ProgressDialog(Show.this);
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
                    // Leaving happens only after the user closes the ad.
                    finish();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    finish();
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show);
        MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));
        adView = findViewById(R.id.AD_View);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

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

        backIcon = findViewById(R.id.img_back);
        rateIcon = findViewById(R.id.img_rate);
        titleText = findViewById(R.id.txt_Title_name);
        link = getIntent().getStringExtra("Link");
        title = getIntent().getStringExtra("title");
        // Logs the incoming link before it is loaded.
        Log.e("lllll :", link);
        titleText.setText(title);
        webView = findViewById(R.id.Show_Web_View);
        // JavaScript is turned on so the loaded stream pages can run their scripts.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(link);

        webView.setWebViewClient(new ProgressWebViewClient());

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reuses onBackPressed, so the icon also walks the WebView history before leaving.
                onBackPressed();
            }
        });

        rateIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(Show.this, " Unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    // Shows a loading dialog while a page is loading
    public class ProgressWebViewClient extends WebViewClient {
        /**
         * Holds the dialog for the current page load, replaced on every onPageStarted.
         */
        public ProgressDialog progressDialog;

        public ProgressWebViewClient() {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Clears the dialog once loading ends.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // A redirect or new navigation can start before the last page has finished. Dismissing
            // the old dialog first keeps only one dialog on screen.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = new ProgressDialog(Show.this);
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }


}
