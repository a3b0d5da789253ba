// Stand-in for the ads SDK's interstitial ad. No ad network is reached here: every load fails with no fill,
// delivered on the main thread after the load call has returned, to the listener set by then.
package c.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class g {
    public final Loader a_5 = new Loader();
    public a_2 listener = new a_2();

    public g(Context context) {
    }

    // Ad unit id
    public void a(String adUnitId) {
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public class Loader {
        // Load
        public void a(c_2 request) {
            new Handler(Looper.getMainLooper()).post(() -> listener.a(c_2.NO_FILL));
        }

        // Show: never loaded, so nothing to show
        public void b() {
        }
    }
}
