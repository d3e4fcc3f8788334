/*
 * Dismisses the SliderDialog's dialog when com.bumptech.glide.e_2.P accepts the key event. The
 * event counts as handled only in that case.
 */
package dialog;

import android.view.KeyEvent;
import android.view.View;

public final class KeyDismissListener implements View.OnKeyListener {

    public final SliderDialog dialog;

    public KeyDismissListener(SliderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        boolean up = com.bumptech.glide.e_2.P(event);
        if (up) dialog.dialog.dismiss();
        return up;
    }

}
