// Stand-in for appcompat-v7's AppCompatActivity, which can't run here (its lifecycle dependencies
// aren't served): a plain Activity, since the app uses only Activity's members.
package android.support.v7.app;

import android.app.Activity;

/**
 * Needs no AppCompat theme, unlike appcompat's, which throws without one.
 */
public class AppCompatActivity extends Activity {
}
