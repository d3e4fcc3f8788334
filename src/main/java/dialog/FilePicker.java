package dialog;

import com.shijie.nbjx.tv.ui.activity.PushActivity;

/** Chooses a local file to cast; the chosen one goes to the owner. */
public final class FilePicker {

    public final PushActivity owner;
    public w8.c_2 popup;
    public com.google.android.material.bottomsheet.b_2 sheet;

    public FilePicker(PushActivity owner) {
        this.owner = owner;
    }
}
