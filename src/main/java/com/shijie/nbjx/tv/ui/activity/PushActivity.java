package com.shijie.nbjx.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;

/** Opens with its title (the manifest's label) and the push type in the extra "type". */
public class PushActivity extends Activity {

    public static void start(Activity activity, int type) {
        activity.startActivity(new Intent(activity, PushActivity.class).putExtra("type", type));
    }
}
