/*
 * Robolectric tests that drive the real screens: each case writes JSON to a temp file, serves it
 * with Start.serve, launches with Start.launch, then clicks views and checks the started intents,
 * dialogs, toasts and ChannelStore. ChannelStore is static, so clearStore empties it before every
 * case. Every case calls start, so server is set when stopServer runs. The ad stubs never load an
 * ad, so banners always end GONE.
 */
package com.belnebex.live.tv.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.view.View;
import android.webkit.WebViewClient;

import com.belnebex.live.tv.shared.ChannelStore;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Written in org.json's lenient form, with unquoted keys and single quotes. Each channel has
     * four links, so links 3 and 4 exist.
     */
    static final String DATA = "{status:200,livescore:'http://s/score',liveChannel:{"
            + "channel1:['a1','a2','a3','a4'],channel2:['b1','b2','b3','b4'],channel3:['c1','c2','c3','c4']}}";
    /**
     * The details page that RateClickListener builds for this app's package; the rate icons on all
     * three screens must produce it.
     */
    static final String STORE = "market://details?id=com.belnebex.live.tv.livetv";

    /**
     * Set by start. A second start overwrites it, so a test that starts twice stops the first
     * server itself.
     */
    HttpServer server;

    @Before
    public void clearStore() {
        ChannelStore.liveScore = "";
        ChannelStore.channel1.clear();
        ChannelStore.channel2.clear();
        ChannelStore.channel3.clear();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Each call makes a new temp file and server. It returns once the loading dialog is gone, so
     * ChannelStore already holds the result when the test reads it.
     */
    MainActivity start(String json) throws Exception {
        Path file = Files.createTempFile("cricket", ".json");
        Files.writeString(file, json);
        server = Start.serve(file);
        return Start.launch();
    }

    /**
     * Runs the tasks already queued on the main looper, such as results posted from worker threads
     * and the stubs' ad callbacks.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Removes and returns the next intent the activity started, or null if there is none, so the
     * order of checks matters.
     */
    static Intent next(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startLoadsScoreAndChannelsAndHidesFailedBanner() throws Exception {
        MainActivity main = start(DATA);
        assertEquals("http://s/score", ChannelStore.liveScore);
        assertEquals(List.of("a1", "a2", "a3", "a4"), ChannelStore.channel1);
        assertEquals(List.of("b1", "b2", "b3", "b4"), ChannelStore.channel2);
        assertEquals(List.of("c1", "c2", "c3", "c4"), ChannelStore.channel3);
        // The loading dialog shown by launch is dismissed once the answer has arrived.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The banner stub always fails with no fill, so AdEventListener sets the banner to GONE.
        assertEquals(View.GONE, main.adView.getVisibility());

        // stopServer stops only the last server, so the first one is stopped here before start
        // makes another.
        server.stop(0);
        start(DATA.replace("a1", "new1"));
        // Exactly four items shows that a reload replaces channel1 rather than adding to it.
        assertEquals(List.of("new1", "a2", "a3", "a4"), ChannelStore.channel1);
    }

    @Test
    public void startStoresNothingOnOtherStatusOrNoServer() throws Exception {
        // A status other than 200 stores nothing, even though livescore is present.
        start("{status:404,livescore:'http://s/score',liveChannel:{}}");
        assertEquals("", ChannelStore.liveScore);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The proxy properties still point at the stopped port, so the request fails; nothing is
        // stored and the dialog still closes.
        server.stop(0);
        Start.launch();
        assertEquals("", ChannelStore.liveScore);
        assertTrue(ChannelStore.channel1.isEmpty());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void scoreTileOpensShowWhichStepsBackThenLeavesThroughInterstitial() throws Exception {
        MainActivity main = start(DATA);
        // Robolectric reports a connected network by default, so the click opens Show directly.
        main.scoreLayout.performClick();
        Intent intent = next(main);
        assertEquals(Show.class.getName(), intent.getComponent().getClassName());

        Show show = Robolectric.buildActivity(Show.class, intent).setup().get();
        assertEquals("http://s/score", shadowOf(show.webView).getLastLoadedUrl());
        assertEquals("Live Score", show.titleText.getText().toString());
        assertEquals(View.GONE, show.adView.getVisibility());
        show.rateIcon.performClick();
        assertEquals(STORE, next(show).getDataString());

        // Page start and finish events are driven by hand; none of them may leave a dialog
        // showing.
        WebViewClient client = shadowOf(show.webView).getWebViewClient();
        client.onPageStarted(show.webView, "http://s/score", null);
        client.onPageStarted(show.webView, "http://s/next", null);
        client.onPageFinished(show.webView, "http://s/next");
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }

        // With history, back steps the web view back and Show stays open.
        shadowOf(show.webView).setCanGoBack(true);
        show.onBackPressed();
        assertEquals(1, shadowOf(show.webView).getGoBackInvocations());
        assertFalse(show.isFinishing());

        // With no history, the back icon first shows a dialog; only after idle runs the queued
        // tasks is it dismissed and Show finishing.
        shadowOf(show.webView).setCanGoBack(false);
        show.backIcon.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(show.isFinishing());
    }

    @Test
    public void matchTileOpensChosenChannelWhoseLinkOpensShowAndBackLeaves() throws Exception {
        MainActivity main = start(DATA);
        main.matchLayout.performClick();
        // Row index 1 is Channel 2, so FLAG must be "2".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent intent = next(main);
        assertEquals("2", intent.getStringExtra("FLAG"));

        Live_Match_Channel channel = Robolectric.buildActivity(Live_Match_Channel.class, intent).setup().get();
        assertEquals("Channel 2", channel.titleView.getText().toString());
        assertEquals(View.GONE, channel.adView.getVisibility());
        channel.iconRate.performClick();
        assertEquals(STORE, next(channel).getDataString());

        // Link 3 of channel 2 is its third entry, "b3". The start waits behind a dialog, so
        // nothing starts until idle runs.
        channel.link3Layout.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(next(channel));
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent show = next(channel);
        assertEquals(Show.class.getName(), show.getComponent().getClassName());
        assertEquals("b3", show.getStringExtra("Link"));
        assertEquals("Live Match Link 3", show.getStringExtra("title"));

        // Back also waits on queued tasks before the channel screen finishes.
        channel.iconBack.performClick();
        idle();
        assertTrue(channel.isFinishing());
    }

    @Test
    public void channelLinkBeyondLoadedLinksStaysOnChannel() throws Exception {
        // Channel 2 has a single link, so link 4 lies past the end of its list.
        start("{status:200,livescore:'',liveChannel:{channel1:[],channel2:['b1'],channel3:[]}}");
        // Built by hand with the same extras MatchClickListener sets.
        Intent intent = new Intent().putExtra("FLAG", "2").putExtra("channel_name", "Channel 2");
        Live_Match_Channel channel = Robolectric.buildActivity(Live_Match_Channel.class, intent).setup().get();
        channel.link4Layout.performClick();
        idle();
        assertNull(next(channel));
        // An out-of-range link only shows a toast; no intent is started.
        assertEquals("Link not available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tilesWithoutNetworkShowNoInternetDialogAndStartNothing() throws Exception {
        MainActivity main = start(DATA);
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes both tiles take the no-network branch.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        for (View tile : new View[] {main.scoreLayout, main.matchLayout}) {
            // Reset so that getLatestAlertDialog returns this tile's dialog, not the previous
            // tile's.
            ShadowAlertDialog.reset();
            tile.performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("No Internet Connection", shadowOf(dialog).getTitle().toString());
            // The positive button only closes the dialog; no screen is started.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            assertFalse(dialog.isShowing());
            assertNull(next(main));
        }
    }

    @Test
    public void menuOpensDrawerAndBackClosesItThenLeaves() throws Exception {
        MainActivity main = start(DATA);
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        main.menuIcon.performClick();
        // The drawer stub shows a drawer by making it visible, so isShown on nav_view confirms the
        // drawer is open.
        assertTrue(main.findViewById(R.id.nav_view).isShown());
        // The first back closes the open drawer instead of leaving; the second back finishes the
        // activity.
        main.onBackPressed();
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void drawerItemsAndRateIconStartTheirIntents() throws Exception {
        MainActivity main = start(DATA);
        main.tellUsLayout.performClick();
        Intent mail = next(main);
        assertEquals("mailto:", mail.getDataString());
        assertEquals("Live TV", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        main.shareAppLayout.performClick();
        // The chooser carries the share intent inside EXTRA_INTENT.
        Intent share = next(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.belnebex.live.tv.livetv"));

        main.rateAppLayout.performClick();
        assertEquals(STORE, next(main).getDataString());
        main.moreAppLayout.performClick();
        // The publisher string resource becomes the pub: search term.
        assertEquals("market://search?q=pub:Belnebex", next(main).getDataString());
        main.rateIcon.performClick();
        assertEquals(STORE, next(main).getDataString());

        // With this set, startActivity throws when no activity resolves the intent, so the market
        // link fails and RateClickListener's toast appears.
        shadowOf(main.getApplication()).checkActivities(true);
        main.rateIcon.performClick();
        assertEquals(" Unable to find market app", ShadowToast.getTextOfLatestToast());
    }
}
