/*
 * Shows a dialog for viewing and editing a config URL, alongside a QR code and address for pushing
 * a URL from another device. The constructor builds the binding and dialog. showDialog() sizes the
 * window, fills the field from the source chosen by mode, wires the buttons to the activity's
 * ConfigListener, and registers this object on the event bus. While registered, type-3
 * ServerEvents overwrite the name and the URL field. onDismiss unregisters from the bus, which
 * pairs each registration with a dismissal.
 */
package dialog;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import base.HostActivity;
import builder.DialogBuilder;
import common.Utils;
import compat.PermissionHelper;
import config.CurrentConfig;
import config.DefaultConfig;
import config.ExtraConfig;
import contract.ConfigListener;
import databinding.DialogConfigBinding;
import events.Bus;
import events.OnEvent;
import model.ServerEvent;
import server.Server;
import util.QrCodeUtil;
import util.ResUtil;

import com.heli.nbjx.tv.R;
import com.shijie.nbjx.tv.ui.custom.CustomEditText;

import org.greenrobot.eventbus.ThreadMode;

public final class ConfigDialog implements DialogInterface.OnDismissListener {

    public final HostActivity activity;
    public final AlertDialog dialog;
    /**
     * The text placed in the field the last time showDialog() ran.
     */
    public String currentText;
    public final DialogConfigBinding binding;
    public final ConfigListener listener;
    /**
     * Chooses the URL source in showDialog(): 0 is the default config, 1 the current config, 2 the
     * extra config, and anything else leaves the field empty. With 2, the negative button calls
     * listener.onCancel instead of dismissing.
     */
    public int mode;
    public boolean ready;
    /**
     * When true, the positive button shows the edit label instead of the confirm label.
     */
    public boolean editMode;

    public ConfigDialog(HostActivity activity) {
        this.activity = activity;
        // The host activity must implement ConfigListener, or this cast throws ClassCastException.
        this.listener = (ConfigListener) activity;
        View rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_config, null, false);
        // Same lookup chain as the other dialogs: id holds the view being fetched, so the
        // exception below names the first missing one.
        int id = R.id.bottom;
        LinearLayout bottom = (LinearLayout) Utils.findChildViewById(rootView, id);
        if (bottom != null) {
            id = R.id.code;
            ImageView code = (ImageView) Utils.findChildViewById(rootView, id);
            if (code != null) {
                id = R.id.info;
                TextView info = (TextView) Utils.findChildViewById(rootView, id);
                if (info != null) {
                    id = R.id.name;
                    TextView name = (TextView) Utils.findChildViewById(rootView, id);
                    if (name != null) {
                        id = R.id.negative;
                        TextView negative = (TextView) Utils.findChildViewById(rootView, id);
                        if (negative != null) {
                            id = R.id.positive;
                            TextView positive = (TextView) Utils.findChildViewById(rootView, id);
                            if (positive != null) {
                                id = R.id.storage;
                                TextView storage = (TextView) Utils.findChildViewById(rootView, id);
                                if (storage != null) {
                                    id = R.id.text;
                                    CustomEditText text = (CustomEditText) Utils.findChildViewById(rootView, id);
                                    if (text != null) {
                                        binding = new DialogConfigBinding((RelativeLayout) rootView, code, info, name, negative, positive, storage, text);
                                        dialog = new DialogBuilder(activity, 0).setView(rootView).create();
                                        // Set only when every required view was found.
                                        ready = true;
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final void showDialog() {
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The width is 55% of the screen width, truncated to an int. For example, a 1920-pixel
        // screen gives 1056.
        params.width = (int) (ResUtil.getScreenWidth() * 0.55f);
        dialog.getWindow().setAttributes(params);
        // A dim amount of 0 leaves the activity behind the dialog undimmed.
        dialog.getWindow().setDimAmount(0);
        dialog.setOnDismissListener(this);
        dialog.show();
        binding.text.setText(currentText = switch (mode) {
            case 0 -> DefaultConfig.getUrl();
            case 1 -> CurrentConfig.Holder.INSTANCE.get().getUrl();
            case 2 -> ExtraConfig.getUrl();
            default -> "";
        });
        // Places the cursor at the end of the text, or at 0 when the text is null or empty.
        // TextUtils.isEmpty is checked first, so length() is never called on null.
        binding.text.setSelection(TextUtils.isEmpty(currentText) ? 0 : currentText.length());
        binding.positive.setText(editMode ? R.string.dialog_edit : R.string.dialog_positive);
        // Encodes the URL that Server returns for 3 into the QR image.
        binding.code.setImageBitmap(QrCodeUtil.getBitmap(Server.Holder.INSTANCE.getUrl(3), 200, 0));
        // Each full-width comma in the formatted push text becomes a line break.
        binding.info.setText(ResUtil.getString(R.string.push_info, Server.Holder.INSTANCE.getAddress(false)).replace("，", "\n"));
        // The storage button is only shown while the write permission is missing
        binding.storage.setVisibility(PermissionHelper.checkPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ? View.GONE : View.VISIBLE);
        // Paired with the unregister in onDismiss.
        Bus.get().register(this);
        binding.storage.setOnClickListener(v -> listener.onStorageClick(false));
        binding.positive.setOnClickListener(v -> listener.onConfirm(binding.text.getText().toString()));
        binding.negative.setOnClickListener(v -> {
            if (mode == 2) listener.onCancel();
            else dialog.dismiss();
        });
        binding.text.addTextChangedListener(new ConfigTextWatcher(this));
        // Done on the soft keyboard acts like pressing positive. Returning true consumes every
        // editor action, Done or not.
        binding.text.setOnEditorActionListener((v, id, event) -> {
            if (id == EditorInfo.IME_ACTION_DONE)
                binding.positive.performClick();
            return true;
        });
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    public void onServerEvent(ServerEvent event) {
        if (event.type != 3) return;
        binding.name.setText(event.name);
        binding.text.setText(event.text);
        binding.text.setSelection(binding.text.getText().length());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Stops event delivery, so the closed dialog no longer reacts to ServerEvents.
        Bus.get().unregister(this);
    }
}
