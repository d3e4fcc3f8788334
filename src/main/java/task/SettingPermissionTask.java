/*
 * Runnable that reloads the shared CurrentConfig instance when run, holding the SettingActivity it
 * was created for.
 */
package task;

import com.shijie.nbjx.tv.ui.activity.SettingActivity;

import config.CurrentConfig;

public final class SettingPermissionTask implements Runnable {

    public final SettingActivity activity;

    public SettingPermissionTask(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        CurrentConfig.Holder.INSTANCE.load();
    }
}
