// Stand-in for the Android Support Library's AppCompatActivity: the library can't be had whole
// from the registries here, and the activity uses only Activity's own members.
package android.support.v7.app;

import android.app.Activity;

/**
 * No AppCompat members such as getSupportActionBar, unlike the real class.
 */
public class AppCompatActivity extends Activity {
}
