// Stand-in for the support library's alert controller: only the dialog parameters that the app sets.
package android.support.v7.app;

import android.content.DialogInterface;

public class AlertController {
    public static class b_2 {
        public CharSequence f; // title
        public CharSequence h; // message
        public boolean r = true; // cancelable
        public CharSequence i; // positive button text
        public DialogInterface.OnClickListener k; // positive button listener
    }
}
