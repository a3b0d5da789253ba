/*
 * Helpers that AppTest reuses, plus a runnable entry point. serve routes the JVM's plain HTTP
 * through the local server as a proxy, so the app's request for /api/cricket.php reaches the given
 * file whatever host it names. launch must come after serve, because the request reads the proxy
 * properties when it connects.
 */
package com.belnebex.live.tv.livetv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import server.CricketServer;

// The host: starts the app under Robolectric as a phone's launcher does, with the server stand-in
// serving the sample data, and prints the texts the main screen shows. Run: mvn -q test -Dtest=Start
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // Sends Robolectric's log output to the console.
        ShadowLog.stream = System.out;
        serve(Path.of("stubs/server/cricket.json"));
        print(launch().getWindow().getDecorView());
    }

    // Runs the server stand-in on a free loopback port and points the JVM's proxy at it
    public static HttpServer serve(Path json) throws IOException {
        HttpServer server = CricketServer.start(0, json);
        // System properties are global, so a later serve redirects every following request to its
        // own server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return server;
    }

    // Starts the manifest's launcher activity and waits until its loading dialog is gone
    public static MainActivity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class is read from the manifest rather than named here; the cast below
        // requires it to be MainActivity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        MainActivity main = (MainActivity) Robolectric.buildActivity(launcher, intent).setup().get();
        // Read right after setup, so this is the dialog the activity showed while starting.
        Dialog loading = ShadowDialog.getLatestDialog();
        // Polls for up to 400 × 25 ms, which is 10 s. The worker thread's answer reaches the
        // listener only when idle runs the posted task. On timeout it returns with the dialog
        // still showing.
        for (int i = 0; i < 400 && loading.isShowing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return main;
    }

    /**
     * A depth-first walk that prints the text of every visible TextView, which includes buttons.
     */
    public static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
