/*
 * Dialog titled storage_request whose whole content is a storage_denied hint, kept in a Binding so
 * callers can reach it.
 */
package dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import builder.DialogBuilder;

import com.heli.nbjx.tv.R;

public final class RequestDialog {

    public final Binding binding = new Binding();
    public final AlertDialog dialog;

    public RequestDialog(Activity activity) {
        binding.hint = new TextView(activity);
        binding.hint.setText(R.string.storage_denied);
        // The hint starts GONE, so the dialog shows only its title until a caller makes the hint
        // visible.
        binding.hint.setVisibility(View.GONE);
        dialog = new DialogBuilder(activity, 0).setView(binding.hint).create();
        dialog.setTitle(R.string.storage_request);
    }

    public static final class Binding {

        public TextView hint;
    }
}
