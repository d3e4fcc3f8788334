/*
 * Custom settings screen that shows the current home menu choice and opens a three-column
 * CustomHomeMenuDialog to change it.
 */
package com.shijie.nbjx.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import common.Utils;
import databinding.ActivitySettingCustomBinding;
import dialog.CustomHomeMenuDialog;
import util.ResUtil;

import com.heli.nbjx.tv.R;

public class SettingCustomActivity extends Activity {

    public ActivitySettingCustomBinding binding;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SettingCustomActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingCustomBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // The stored home menu index picks the label from select_home_menu_key, so it must be
        // within that array's range.
        binding.homeMenuValue.setText(ResUtil.getStringArray(R.array.select_home_menu_key)[Utils.getHomeMenuIndex()]);
        binding.homeMenuValue.setOnClickListener(v -> {
            // Each click builds a new dialog and attaches its adapter and grid layout before
            // showing it.
            CustomHomeMenuDialog dialog = new CustomHomeMenuDialog(this);
            dialog.binding.recyclerView.setAdapter(dialog.adapter);
            dialog.binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            dialog.dialog.show();
        });
    }
}
