// Stand-in for the support library's alert controller: only the dialog parameters that the app sets.
package android.support.v7.app;

import android.content.DialogInterface;

public class AlertController {
    /**
     * The library's AlertParams constructor takes a Context.
     */
    public static class AlertParams {
        public CharSequence mTitle;
        public CharSequence mMessage;
        public boolean mCancelable = true;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
    }
}
