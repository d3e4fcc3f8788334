/*
 * Confirm dialog whose positive view posts the saved user_token to the resolved /api/logout URL
 * through a ConfirmCallback built on this dialog, while the negative view only dismisses. The
 * Target handed in is kept as a field the callback can reach.
 */
package dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.config.CryptoUtils;
import builder.DialogBuilder;
import prefs.Prefs;

import com.heli.nbjx.tv.R;

import java.util.Map;

public final class ConfirmDialog {

    public interface Target {
        void onAction(int action);
    }

    public final Target target;
    public final AlertDialog dialog;

    public ConfirmDialog(Activity activity, Target target) {
        this.target = target;
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_confirm, null, false);
        dialog = new DialogBuilder(activity, 0).setView(root).create();
        // The token falls back to an empty string when none is saved, and this click does not
        // dismiss the dialog itself.
        root.findViewById(R.id.positive).setOnClickListener(v -> new ConfirmCallback(this).post(CryptoUtils.resolveUrl("/api/logout"), Map.of("token", Prefs.getString("user_token", ""))));
        root.findViewById(R.id.negative).setOnClickListener(v -> dialog.dismiss());
    }

    public void show() {
        dialog.show();
    }
}
