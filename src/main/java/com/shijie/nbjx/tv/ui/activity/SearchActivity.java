package com.shijie.nbjx.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import dialog.InputFragment;

/** Opens with its title (the manifest's label) and the keyword field. */
public class SearchActivity extends Activity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentManager().beginTransaction().add(android.R.id.content, new InputFragment()).commit();
    }
}
