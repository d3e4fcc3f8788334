/*
 * Dialog that edits one string preference: the field is prefilled from Prefs, and the positive
 * view saves the text back and dismisses.
 */
package dialog;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import builder.DialogBuilder;
import databinding.DialogInputBinding;
import prefs.Prefs;

public class InputDialog {

    public final DialogInputBinding binding;
    public final AlertDialog dialog;

    public InputDialog(Activity activity, String key) {
        this(activity, key, 1);
    }

    /**
     * kind is handed to EditorActionListener; the public constructor uses 1 and EditDialog uses 2.
     */
    InputDialog(Activity activity, String key, int kind) {
        binding = DialogInputBinding.inflate(LayoutInflater.from(activity));
        dialog = new DialogBuilder(activity, 0).setView(binding.root).create();
        binding.text.setText(Prefs.getString(key, ""));
        binding.text.setOnEditorActionListener(new EditorActionListener(this, kind));
        binding.positive.setOnClickListener(v -> {
            // The text is stored as typed, empty included, with no trimming.
            Prefs.put(key, binding.text.getText().toString());
            dialog.dismiss();
        });
    }

    public void show() {
        dialog.show();
    }
}
