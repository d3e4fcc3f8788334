package dialog;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import builder.DialogBuilder;
import databinding.DialogInputBinding;
import prefs.Prefs;

public final class EditDialog {

    public final DialogInputBinding binding;
    public final AlertDialog dialog;

    public EditDialog(Activity activity) {
        binding = DialogInputBinding.inflate(LayoutInflater.from(activity));
        dialog = new DialogBuilder(activity, 0).setView(binding.root).create();
        binding.text.setText(Prefs.getString("adm_url", ""));
        binding.text.setOnEditorActionListener(new EditorActionListener(this, 2));
        binding.positive.setOnClickListener(v -> {
            Prefs.put("adm_url", binding.text.getText().toString());
            dialog.dismiss();
        });
    }

    public void show() {
        dialog.show();
    }
}
