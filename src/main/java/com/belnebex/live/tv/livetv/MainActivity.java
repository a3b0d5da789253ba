/*
 * Home screen that fetches the live score and three lists of channel links from a JSON endpoint
 * into ChannelStore's static fields, which Live_Match_Channel later reads by flag. onCreate starts
 * that fetch first. It then sets up the banner and creates the static interstitialAd that the
 * other screens reuse. Each tap target is handed to a separate listener class that receives this
 * activity. A non-cancelable dialog covers the screen until the request answers or fails, and the
 * back key closes the navigation drawer before it finishes the activity.
 */
package com.belnebex.live.tv.livetv;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertController;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.common.ResponseType;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.internal.ANRequestQueue;
import com.belnebex.live.tv.shared.AdEventListener;
import com.belnebex.live.tv.shared.ChannelStore;
import com.belnebex.live.tv.shared.MatchClickListener;
import com.belnebex.live.tv.shared.MenuClickListener;
import com.belnebex.live.tv.shared.MoreAppClickListener;
import com.belnebex.live.tv.shared.RateAppClickListener;
import com.belnebex.live.tv.shared.RateClickListener;
import com.belnebex.live.tv.shared.ScoreClickListener;
import com.belnebex.live.tv.shared.ShareClickListener;
import com.belnebex.live.tv.shared.TellUsClickListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    public DrawerLayout drawerLayout;
    public ImageView menuIcon, rateIcon;
    public LinearLayout tellUsLayout, shareAppLayout, rateAppLayout, moreAppLayout;
    public RelativeLayout scoreLayout, matchLayout;
    public AdView adView;
    /**
     * Shared across screens. It is created here and replaced in Live_Match_Channel.onCreate, so
     * its ad unit is set by whichever of those onCreate calls ran last.
     */
    public static InterstitialAd interstitialAd;

    /**
     * Fills the builder's AlertParams directly instead of calling setter methods. Because
     * mCancelable is false, only the OK button closes the dialog.
     */
    public final void showNoInternetDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        // Title, message and cancelable flag of the dialog
        AlertController.AlertParams params = builder.P;
        params.mTitle = "No Internet Connection";
        params.mMessage = "You need to have Mobile Data or wifi to access this.";
        params.mCancelable = false;
        DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Closing is all the button does; no retry or check is run afterwards.
                dialog.cancel();
            }
        };
        // Positive button
        params.mPositiveButtonText = "OK";
        params.mPositiveButtonListener = okListener;
        builder.create().show();
    }

    /**
     * Puts up a blocking dialog and queues one GET request. Every outcome (error, any status, or a
     * JSON parse failure) dismisses the dialog, so the screen never stays locked after an answer.
     */
    public void loadChannels() {
        final ProgressDialog progressDialog = new ProgressDialog(MainActivity.this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Fetch the live score and channel links from the server
        ANRequest.GetRequestBuilder builder = new ANRequest.GetRequestBuilder("http://livetv.example/api/cricket.php");
        // The builder and request fields are set directly. ResponseType.JSON_OBJECT makes the
        // library deliver the body to the JSONObjectRequestListener below.
        builder.mPriority = Priority.HIGH;
        ANRequest myRequest = new ANRequest(builder);
        myRequest.mResponseType = ResponseType.JSON_OBJECT;
        myRequest.mJSONObjectRequestListener = new JSONObjectRequestListener() {
            @Override
            public void onError(ANError anError) {
                // On a network or HTTP error, ChannelStore keeps whatever it held before, and only
                // the toast tells the user.
                progressDialog.dismiss();
                Toast.makeText(MainActivity.this, "Unable to load channels", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("Response :", response.toString());
                try {
                    // Only status 200 touches ChannelStore. Any other status just dismisses the
                    // dialog and keeps the old score and links.
                    int status = response.getInt("status");
                    if (status == 200) {
                        String title = response.getString("livescore");
                        ChannelStore.liveScore = title;
                        JSONObject liveChannel = response.getJSONObject("liveChannel");
                        // All three lists are cleared before refilling, so a repeated load
                        // replaces the links instead of appending to them. If a later getJSONArray
                        // throws, a list already cleared but not yet refilled stays empty.
                        ChannelStore.channel1.clear();
                        ChannelStore.channel2.clear();
                        ChannelStore.channel3.clear();

                        JSONArray channel1 = liveChannel.getJSONArray("channel1");
                        for (int i = 0; i < channel1.length(); i++) {
                            // Each element is stored by toString, so a number or nested object
                            // ends up as its string form.
                            ChannelStore.channel1.add(channel1.get(i).toString());
                        }
                        JSONArray channel2 = liveChannel.getJSONArray("channel2");
                        for (int i = 0; i < channel2.length(); i++) {
                            ChannelStore.channel2.add(channel2.get(i).toString());
                        }

                        JSONArray channel3 = liveChannel.getJSONArray("channel3");
                        for (int i = 0; i < channel3.length(); i++) {
                            ChannelStore.channel3.add(channel3.get(i).toString());
                        }

                        Log.e("Channel_1", ChannelStore.channel1.size() + "");
                        Log.e("Channel_2", ChannelStore.channel2.size() + "");
                        Log.e("Channel_3", ChannelStore.channel3.size() + "");
                    }
                    progressDialog.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                }
            }
        };
        // The request is answered asynchronously, so onCreate goes on building the views while the
        // dialog is showing.
        ANRequestQueue.getInstance().addRequest(myRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Called before setContentView's views are looked up; the loading dialog opens over the
        // layout just set.
        loadChannels();

        MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));
        adView = findViewById(R.id.AD_View);

        // Creates the shared interstitial with the Interstitial_1 unit; other screens call loadAd
        // and show on this field.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.Interstitial_1));

        menuIcon = findViewById(R.id.img_menu);
        rateIcon = findViewById(R.id.img_rate);

        NavigationView navigationView = findViewById(R.id.nav_view);
        drawerLayout = findViewById(R.id.drawer_layout);

        tellUsLayout = findViewById(R.id.linear_tell_us);
        shareAppLayout = findViewById(R.id.linear_share_app);
        rateAppLayout = findViewById(R.id.linear_rate_app);
        moreAppLayout = findViewById(R.id.linear_more_app);

        scoreLayout = findViewById(R.id.relative_score);
        matchLayout = findViewById(R.id.relative_match);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Each listener class receives this activity, so its handling is done in those classes,
        // not here.
        adView.setAdListener(new AdEventListener(MainActivity.this));

        rateIcon.setOnClickListener(new RateClickListener(MainActivity.this));

        scoreLayout.setOnClickListener(new ScoreClickListener(MainActivity.this));

        matchLayout.setOnClickListener(new MatchClickListener(MainActivity.this));

        menuIcon.setOnClickListener(new MenuClickListener(MainActivity.this));

        tellUsLayout.setOnClickListener(new TellUsClickListener(MainActivity.this));

        shareAppLayout.setOnClickListener(new ShareClickListener(MainActivity.this));

        rateAppLayout.setOnClickListener(new RateAppClickListener(MainActivity.this));

        moreAppLayout.setOnClickListener(new MoreAppClickListener(MainActivity.this));

    }

    /**
     * Returns true only when there is an active network and the wifi or mobile network is
     * connected or connecting. For example, an active network of another type, with wifi and
     * mobile both down, gives false.
     */
    public boolean isNetworkAvailable(Context context) {
        boolean connected = false;
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            NetworkInfo wifi = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            if ((mobile != null && mobile.isConnectedOrConnecting()) ||
                    (wifi != null && wifi.isConnectedOrConnecting())) {
                connected = true;
            } else {
                connected = false;
            }
        } else {
            connected = false;
        }
        return connected;
    }

    /**
     * With the drawer open, back only closes it; a second press finishes the activity, with no
     * interstitial on this screen.
     */
    @Override
    public void onBackPressed() {
        // Close the navigation drawer first if it is open
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            finish();
        }
    }
}
