/*
 * Screen with one focusable label that opens a FilePicker. load sends the chosen Source's name and
 * url to CastActivity for playback.
 */
package com.shijie.nbjx.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import bean.Source;
import dialog.FilePicker;

import com.heli.nbjx.tv.R;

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

    public void load(Source source) {
        // CastActivity reads the "name" and "url" extras to set its title and the address it
        // plays.
        startActivity(new Intent(this, CastActivity.class).putExtra("name", source.name).putExtra("url", source.url));
    }
}
