/*
 * One editor-action listener shared by three input hosts. kind 0 means target is an InputFragment,
 * 1 means an InputDialog, and any other value means an EditDialog. The cast runs on every action,
 * so target must match kind or a ClassCastException is thrown.
 */
package dialog;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener{


    public final Object target;
    public final int kind;

    // On the "done" action, clicks the confirming view of the host selected by kind
    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (kind) {
            case 0: {
                InputFragment fragment = (InputFragment) target;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    fragment.binding.positive.performClick();
                }
                break;
            }
            case 1: {
                InputDialog inputDialog = (InputDialog) target;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    inputDialog.binding.positive.performClick();
                }
                break;
            }
            default: {
                EditDialog editDialog = (EditDialog) target;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    editDialog.binding.positive.performClick();
                }
                break;
            }
        }
        // Returns true for every action, Done or not, so the editor's default handling never runs.
        return true;
    }

    public EditorActionListener( Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
