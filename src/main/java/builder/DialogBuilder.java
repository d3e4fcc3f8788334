/*
 * Collects a context, a theme and a content view, and turns them into an AlertDialog.
 */
package builder;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogBuilder {

    private final Context context;
    private final int theme;
    private View view;

    public DialogBuilder(Context context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    public DialogBuilder setView(View view) {
        this.view = view;
        return this;
    }

    /**
     * Each call builds a new dialog. If setView was never called, the dialog is given a null view.
     */
    public AlertDialog create() {
        AlertDialog dialog = new AlertDialog(context, theme);
        dialog.setView(view);
        return dialog;
    }
}
