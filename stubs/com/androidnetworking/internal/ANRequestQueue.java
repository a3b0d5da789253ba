// Stand-in for the networking library's request queue: a real HTTP GET with HttpURLConnection on a
// worker thread; the answer, parsed as a JSON object, or the error reaches the listener on the main thread.
package com.androidnetworking.internal;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class ANRequestQueue {
    public static final ANRequestQueue queue = new ANRequestQueue();

    public static ANRequestQueue getInstance() {
        return queue;
    }

    public void addRequest(final ANRequest request) {
        final Handler main = new Handler(Looper.getMainLooper());
        // Here each request gets a new thread and priority is ignored; the library queues requests
        // on its executor by priority.
        new Thread(() -> {
            // An HTTP error status makes getInputStream throw
            try (InputStream in = new URL(request.url).openConnection().getInputStream()) {
                JSONObject response = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                main.post(() -> request.mJSONObjectRequestListener.onResponse(response));
            } catch (Exception e) {
                main.post(() -> request.mJSONObjectRequestListener.onError(new ANError(e)));
            }
        }).start();
    }
}
