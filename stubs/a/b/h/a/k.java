// Stand-in for the support library's alert dialog and its builder: hands on to android.app.AlertDialog.
package a.b.h.a;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.app.AlertController;

public class k extends AlertDialog {
    public k(Context context) {
        super(context);
    }

    public static class a_2 {
        public final AlertController.b_2 a_5 = new AlertController.b_2();
        public final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        // Makes the dialog from the parameters set in a_5
        public k a() {
            k dialog = new k(context);
            dialog.setTitle(a_5.f);
            dialog.setMessage(a_5.h);
            dialog.setCancelable(a_5.r);
            dialog.setButton(BUTTON_POSITIVE, a_5.i, a_5.k);
            return dialog;
        }
    }
}
