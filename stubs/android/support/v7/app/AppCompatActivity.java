// Stand-in for the support library's activity base class: hands on to android.app.Activity.
package android.support.v7.app;

import android.app.Activity;

/**
 * The library's class extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
