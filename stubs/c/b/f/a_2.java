// Stand-in for the networking library's request queue: a real HTTP GET with HttpURLConnection on a
// worker thread; the answer, parsed as a JSON object, or the error reaches the listener on the main thread.
package c.b.f;

import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class a_2 {
    public static final a_2 queue = new a_2();

    public static a_2 a() {
        return queue;
    }

    public void a(final c.b.a.a_2 request) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // An HTTP error status makes getInputStream throw
            try (InputStream in = new URL(request.url).openConnection().getInputStream()) {
                JSONObject response = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                main.post(() -> request.y.a(response));
            } catch (Exception e) {
                main.post(() -> request.y.a(new c.b.c.a_2(e)));
            }
        }).start();
    }
}
