// Replacement for AndroidX AppCompat: the platform Activity.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Extends Activity here, not FragmentActivity as AndroidX's does.
 */
public class AppCompatActivity extends Activity {
}
