/*
 * Screen whose only code is a static helper that opens it from a given activity.
 */
package com.shijie.nbjx.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;

public class HistoryActivity extends Activity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, HistoryActivity.class));
    }
}
