/*
 * Opens a popup rooted at external storage for a PushActivity, routing its actions through an
 * ActionDispatcher built on this picker.
 */
package dialog;

import android.os.Environment;

import com.shijie.nbjx.tv.ui.activity.PushActivity;

import app.dispatch.ActionDispatcher;

public final class FilePicker {

    public final PushActivity owner;
    public w8.c_2 popup;
    public com.google.android.material.bottomsheet.b_2 sheet;

    public FilePicker(PushActivity owner) {
        this.owner = owner;
    }

    public void show() {
        // popup is reassigned on every show, so the field refers to the newest popup.
        popup = new w8.c_2(owner, Environment.getExternalStorageDirectory(), new ActionDispatcher(this, 0));
        popup.j.show();
    }
}
