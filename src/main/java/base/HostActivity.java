/*
 * Abstract base Activity with no members; SettingActivity extends it.
 */
package base;

import android.app.Activity;

public abstract class HostActivity extends Activity {
}
