// Stand-in for the support library's activity base class: hands on to android.app.Activity.
package a.b.h.a;

import android.app.Activity;

public class l extends Activity {
}
