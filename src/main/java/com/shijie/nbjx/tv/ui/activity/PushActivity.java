package com.shijie.nbjx.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import bean.Source;
import dialog.FilePicker;

import com.heli.nbjx.tv.R;

/** Opens with its title (the manifest's label) and the push type in the extra "type"; casts a local file. */
public class PushActivity extends Activity {

    public static void start(Activity activity, int type) {
        activity.startActivity(new Intent(activity, PushActivity.class).putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView file = new TextView(this);
        file.setText(R.string.push_file);
        file.setFocusable(true);
        file.setOnClickListener(v -> new FilePicker(this).show());
        setContentView(file);
    }

    /** Casts the source: CastActivity with its name and URL. */
    public void load(Source source) {
        startActivity(new Intent(this, CastActivity.class).putExtra("name", source.name).putExtra("url", source.url));
    }
}
