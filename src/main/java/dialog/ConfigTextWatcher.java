/*
 * Text watcher for ConfigDialog that resets the positive view's label once the typed text differs
 * from the dialog's currentText.
 */
package dialog;

import android.text.Editable;
import android.text.TextWatcher;

import com.heli.nbjx.tv.R;

public final class ConfigTextWatcher implements TextWatcher {

    public final ConfigDialog dialog;

    public ConfigTextWatcher(ConfigDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // When the text equals currentText again the label is left as it is, so this only ever
        // sets dialog_positive.
        if (!s.toString().equals(dialog.currentText)) dialog.binding.positive.setText(R.string.dialog_positive);
    }
}
