/*
 * Settings screen that lists the entries of a string array in a one-column menu, with this
 * activity as the click listener. Index 0 opens a ConfigDialog in mode 1, 1 opens the custom
 * settings screen, 2 an EditDialog and 3 a ConfirmDialog. Confirming a config URL saves it,
 * reloads the current config on the shared pool and closes the dialog. Action 2 clears the stored
 * token and user data. A storage request shows a RequestDialog and asks for permission, and two
 * dispatch handlers receive the outcome.
 */
package com.shijie.nbjx.tv.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.shijie.nbjx.tv.App;

import adapter.MenuAdapter;
import app.dispatch.ActionDispatcher;
import app.dispatch.ActionHandler;
import base.HostActivity;
import compat.PermissionHelper;
import config.CurrentConfig;
import contract.ConfigListener;
import dialog.ConfigDialog;
import dialog.ConfirmDialog;
import dialog.EditDialog;
import dialog.RequestDialog;
import layout.RecyclerBinding;
import prefs.Prefs;
import util.ResUtil;

import com.heli.nbjx.tv.R;

import java.util.Arrays;

public class SettingActivity extends HostActivity implements ConfigListener, MenuAdapter.OnItemClickListener, ConfirmDialog.Target {

    public ConfigDialog configDialog;
    public RequestDialog requestDialog;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerBinding binding = RecyclerBinding.inflate(getLayoutInflater());
        // The order of the array entries must match the indices checked in onItemClick.
        binding.recyclerView.setAdapter(new MenuAdapter(this, Arrays.asList(ResUtil.getStringArray(R.array.setting_entries))));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        setContentView(binding.getRoot());
    }

    @Override
    public void onItemClick(int index) {
        // Indices above 3 do nothing.
        if (index == 0) {
            configDialog = new ConfigDialog(this);
            configDialog.mode = 1;
            configDialog.showDialog();
        } else if (index == 1) {
            SettingCustomActivity.start(this);
        } else if (index == 2) {
            new EditDialog(this).show();
        } else if (index == 3) {
            new ConfirmDialog(this, this).show();
        }
    }

    @Override
    public void onStorageClick(boolean request) {
        (requestDialog = new RequestDialog(this)).dialog.show();
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // ActionDispatcher action 0 on the request dialog and ActionHandler action 4 on this
        // activity both receive the outcome. requestDialog is set only by onStorageClick.
        PermissionHelper.onResult(permissions, grantResults, new ActionDispatcher(requestDialog, 0), new ActionHandler(this, 4));
    }

    @Override
    public void onConfirm(String url) {
        Prefs.put("config_url", url);
        // The URL is saved before the load starts. The load then runs on App's thread pool, off
        // the UI thread.
        App.execute(CurrentConfig.Holder.INSTANCE::load);
        // configDialog is set only by menu entry 0, so onConfirm and onCancel expect that dialog
        // to have been opened.
        configDialog.dialog.dismiss();
    }

    @Override
    public void onCancel() {
        configDialog.dialog.dismiss();
    }

    @Override
    public void onAction(int action) {
        if (action == 2) {
            // Writes null to both keys. With no token, HomeActivity's next onCreate uses the mark
            // code or shows the card dialog.
            Prefs.put("user_token", null);
            Prefs.put("user_data", null);
        }
    }
}
