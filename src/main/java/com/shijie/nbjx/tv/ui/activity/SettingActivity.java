package com.shijie.nbjx.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import adapter.MenuAdapter;
import layout.RecyclerBinding;
import util.ResUtil;

import com.heli.nbjx.tv.R;

import java.util.Arrays;

/** The settings: a list of entries (R.array.setting_entries). */
public class SettingActivity extends Activity implements MenuAdapter.OnItemClickListener {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerBinding binding = RecyclerBinding.inflate(getLayoutInflater());
        binding.recyclerView.setAdapter(new MenuAdapter(this, Arrays.asList(ResUtil.getStringArray(R.array.setting_entries))));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        setContentView(binding.getRoot());
    }

    @Override
    public void onItemClick(int index) {
        if (index == 0) SettingCustomActivity.start(this);
    }
}
