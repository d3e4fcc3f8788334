/*
 * Input dialog bound to the adm_url preference, passing kind 2 to its editor action listener.
 */
package dialog;

import android.app.Activity;

public final class EditDialog extends InputDialog {

    public EditDialog(Activity activity) {
        super(activity, "adm_url", 2);
    }
}
