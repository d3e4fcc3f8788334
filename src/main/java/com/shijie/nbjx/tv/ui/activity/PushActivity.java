package com.shijie.nbjx.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;

import bean.Source;

/** Opens with its title (the manifest's label) and the push type in the extra "type". */
public class PushActivity extends Activity {

    public static void start(Activity activity, int type) {
        activity.startActivity(new Intent(activity, PushActivity.class).putExtra("type", type));
    }

    /** Casts the source: CastActivity with its name and URL. */
    public void load(Source source) {
        startActivity(new Intent(this, CastActivity.class).putExtra("name", source.name).putExtra("url", source.url));
    }
}
