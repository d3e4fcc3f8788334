/*
 * Runs one of two permission tasks chosen by a numeric kind. Kind 5 runs the stored object as a
 * HomeActivity.PermissionTask, and any other kind runs it as a SettingPermissionTask.
 */
package api;

import com.shijie.nbjx.tv.ui.activity.HomeActivity;

import task.SettingPermissionTask;

public final class TaskRunnable implements Runnable {

    public final Object task;
    public final int kind;

    public TaskRunnable(Object task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The cast throws ClassCastException if kind and the actual task type do not match.
        if (kind == 5) ((HomeActivity.PermissionTask) task).run();
        else ((SettingPermissionTask) task).run();
    }
}
