package base;

import android.app.Activity;

/** A screen that can host ConfigDialog. */
public abstract class HostActivity extends Activity {
}
