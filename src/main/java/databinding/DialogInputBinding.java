/*
 * Holder for the dialog_input layout's root, text field and positive view, shared by InputDialog
 * and InputFragment.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.heli.nbjx.tv.R;

public final class DialogInputBinding {

    public final View root;
    public final EditText text;
    public final TextView positive;

    public DialogInputBinding(View root, EditText text, TextView positive) {
        this.root = root;
        this.text = text;
        this.positive = positive;
    }

    /**
     * Inflates with no parent, so root carries no container layout params until whoever shows it
     * attaches it; a missing id gives a null field.
     */
    public static DialogInputBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_input, null, false);
        return new DialogInputBinding(root, root.findViewById(R.id.text), root.findViewById(R.id.positive));
    }
}
