/*
 * Shows a notice with a title, text and a QR code of the release page; either button closes it.
 * The constructor builds the binding and dialog and fails on the first missing view. show() fills
 * the views and displays the dialog. getReleaseUrl() starts from ApiConfig's release URL and lets
 * a release_url in the stored custom_config JSON replace it. It then trims the URL to its base.
 * NotifyListener declares no methods and onDismiss is empty, so neither changes the flow.
 */
package dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import api.ApiConfig;
import builder.DialogBuilder;
import common.Utils;
import databinding.DialogNotifyBinding;
import prefs.Prefs;
import util.QrCodeUtil;

import com.heli.nbjx.tv.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class NotifyDialog implements DialogInterface.OnDismissListener {

    public final DialogNotifyBinding binding;
    public final NotifyListener listener;
    public final AlertDialog dialog;
    public Activity activity;

    public interface NotifyListener {
    }

    /**
     * id tracks the view being fetched, so the exception after the chain names the first view that
     * is missing.
     */
    public NotifyDialog(Activity activity, NotifyListener listener) {
        this.listener = listener;
        this.activity = activity;
        View rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_notify, null, false);
        int id = R.id.bottom;
        LinearLayout bottom = (LinearLayout) Utils.findChildViewById(rootView, id);
        if (bottom != null) {
            id = R.id.code;
            ImageView code = (ImageView) Utils.findChildViewById(rootView, id);
            if (code != null) {
                id = R.id.negative;
                TextView negative = (TextView) Utils.findChildViewById(rootView, id);
                if (negative != null) {
                    id = R.id.positive;
                    TextView positive = (TextView) Utils.findChildViewById(rootView, id);
                    if (positive != null) {
                        id = R.id.test;
                        TextView test = (TextView) Utils.findChildViewById(rootView, id);
                        if (test != null) {
                            id = R.id.text;
                            TextView text = (TextView) Utils.findChildViewById(rootView, id);
                            if (text != null) {
                                id = R.id.title;
                                TextView title = (TextView) Utils.findChildViewById(rootView, id);
                                if (title != null) {
                                    binding = new DialogNotifyBinding(
                                            (RelativeLayout) rootView,  bottom, code, negative, positive, test, text, title);
                                    dialog = new DialogBuilder(activity, 0).setView(rootView).create();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    /** Shows the notice with the QR code of getReleaseUrl(); either button closes it. */
    public void show() {
        binding.title.setText(R.string.notify_title);
        binding.text.setText(R.string.notify_text);
        binding.code.setImageBitmap(QrCodeUtil.getBitmap(getReleaseUrl(), 200, 0));
        binding.positive.setOnClickListener(v -> dialog.dismiss());
        binding.negative.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * The stored custom_config string is parsed unless it is exactly "{}", and its release_url
     * wins when present. Otherwise, and after a parse error, the ApiConfig value stays.
     */
    public String getReleaseUrl() {
        String release = ApiConfig.INSTANCE.getReleaseUrl();
        String remote = Prefs.getString("custom_config", "{}");
        try {
            // An exact match with "{}" skips parsing. Any other string, even an equivalent one
            // with spaces, is parsed.
            if (!remote.equals("{}")) {
                JSONObject object = new JSONObject(remote);
                // optString returns release unchanged when the key is absent.
                release = object.optString("release_url", release);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Cut the URL before the "blob"/"raw" part to get its base
        if (release.contains("blob")) release = release.split("blob")[0];
        if (release.contains("raw")) release = release.split("raw")[0];
        return release;
    }

}
