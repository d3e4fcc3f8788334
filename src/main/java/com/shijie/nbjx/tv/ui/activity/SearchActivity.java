package com.shijie.nbjx.tv.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.dispatch.ActionDispatcher;
import com.shijie.nbjx.tv.ui.custom.CustomMic;
import compat.PermissionHelper;
import dialog.InputFragment;
import fragment.ResultFragment;
import fragment.TypeFragment;
import prefs.Prefs;

import com.heli.nbjx.tv.R;

public class SearchActivity extends Activity {

    public CustomMic mic;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        mic = findViewById(R.id.mic);
        mic.setOnClickListener(v -> requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 0));
        getFragmentManager().beginTransaction().add(R.id.input, new InputFragment()).commit();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionHelper.onResult(permissions, grantResults, new ActionDispatcher(mic, 12));
    }

    public void search(String keyword) {
        getFragmentManager().beginTransaction().replace(R.id.result, TypeFragment.of(new ResultFragment(), Prefs.getString("home_site", ""), keyword)).commit();
    }
}
