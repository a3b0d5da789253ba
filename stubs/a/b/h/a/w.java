// Stand-in for the ads SDK's start-up call: no ad network is reached here, so there is nothing to set up.
package a.b.h.a;

import android.content.Context;

public class w {
    public static void a(Context context, String appId) {
    }
}
