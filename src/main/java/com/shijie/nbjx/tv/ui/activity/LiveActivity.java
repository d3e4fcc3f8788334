package com.shijie.nbjx.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;

/** Opens with its title (the manifest's label). */
public class LiveActivity extends Activity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LiveActivity.class));
    }
}
