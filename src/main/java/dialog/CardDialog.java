/*
 * Shows a numeric keypad dialog for entering a card code and sends the code to the server. The
 * constructor inflates the layout and builds the binding and dialog. show() must run after it,
 * because no button does anything until show() attaches the listeners. Digit buttons append their
 * view tag to inputBuffer and delete trims it. Send hands the edit text's content to a
 * CardSubmitCallback, which closes the dialog and calls listener.onSuccess when the server replies
 * with code 1. Every dismissal after show() reaches listener.onError through onDismiss.
 */
package dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import builder.DialogBuilder;
import callback.RequestCallback;
import common.Utils;
import databinding.DialogCardBinding;
import app.config.CryptoUtils;

import com.heli.nbjx.tv.R;

import java.util.Map;

public final class CardDialog implements DialogInterface.OnDismissListener {

    /**
     * Gets onError on every dismissal after show(). Through CardSubmitCallback it also gets
     * onSuccess when the server accepts the code.
     */
    public final RequestCallback listener;
    /**
     * Digits typed so far. The edit text is rewritten from this buffer after each digit or delete
     * press.
     */
    public final StringBuilder inputBuffer = new StringBuilder();
    public DialogCardBinding binding;
    /**
     * Created once in the constructor. CardSubmitCallback reads it to dismiss the dialog after an
     * accepted code.
     */
    public final AlertDialog dialog;

    /**
     * Each required view is fetched in turn, and id always holds the view being fetched. When a
     * lookup returns null, control drops out of the nested ifs with id still naming that view.
     * Only a complete chain reaches the early return. For example, if R.id.delete is absent, id
     * stays at R.id.delete and the exception below names it.
     */
    public CardDialog(Activity activity, RequestCallback listener) {
        this.listener = listener;
        View rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_card, null, false);
        int id = R.id.btnNumber0;
        TextView btnNumber0 = (TextView) Utils.findChildViewById(rootView, id);
        if (btnNumber0 != null) {
            id = R.id.btnNumber1;
            TextView btnNumber1 = (TextView) Utils.findChildViewById(rootView, id);
            if (btnNumber1 != null) {
                id = R.id.btnNumber2;
                TextView btnNumber2 = (TextView) Utils.findChildViewById(rootView, id);
                if (btnNumber2 != null) {
                    id = R.id.btnNumber3;
                    TextView btnNumber3 = (TextView) Utils.findChildViewById(rootView, id);
                    if (btnNumber3 != null) {
                        id = R.id.btnNumber4;
                        TextView btnNumber4 = (TextView) Utils.findChildViewById(rootView, id);
                        if (btnNumber4 != null) {
                            id = R.id.btnNumber5;
                            TextView btnNumber5 = (TextView) Utils.findChildViewById(rootView, id);
                            if (btnNumber5 != null) {
                                id = R.id.btnNumber6;
                                TextView btnNumber6 = (TextView) Utils.findChildViewById(rootView, id);
                                if (btnNumber6 != null) {
                                    id = R.id.btnNumber7;
                                    TextView btnNumber7 = (TextView) Utils.findChildViewById(rootView, id);
                                    if (btnNumber7 != null) {
                                        id = R.id.btnNumber8;
                                        TextView btnNumber8 = (TextView) Utils.findChildViewById(rootView, id);
                                        if (btnNumber8 != null) {
                                            id = R.id.btnNumber9;
                                            TextView btnNumber9 = (TextView) Utils.findChildViewById(rootView, id);
                                            if (btnNumber9 != null) {
                                                id = R.id.card_editText;
                                                EditText cardEditText = (EditText) Utils.findChildViewById(rootView, id);
                                                if (cardEditText != null) {
                                                    id = R.id.cardSend;
                                                    TextView cardSend = (TextView) Utils.findChildViewById(rootView, id);
                                                    if (cardSend != null) {
                                                        id = R.id.code;
                                                        ImageView code = (ImageView) Utils.findChildViewById(rootView, id);
                                                        if (code != null) {
                                                            id = R.id.delete;
                                                            TextView delete = (TextView) Utils.findChildViewById(rootView, id);
                                                            if (delete != null) {
                                                                id = R.id.iv_code;
                                                                // The three container views must exist or
                                                                // construction fails, but they are not passed into
                                                                // the binding.
                                                                LinearLayout ivCode = (LinearLayout) Utils.findChildViewById(rootView, id);
                                                                if (ivCode != null) {
                                                                    id = R.id.ll_editText;
                                                                    FrameLayout llEditText = (FrameLayout) Utils.findChildViewById(rootView, id);
                                                                    if (llEditText != null) {
                                                                        id = R.id.ll_keyboard;
                                                                        LinearLayout llKeyboard = (LinearLayout) Utils.findChildViewById(rootView, id);
                                                                        if (llKeyboard != null) {
                                                                            binding = new DialogCardBinding((RelativeLayout) rootView, btnNumber0, btnNumber1, btnNumber2, btnNumber3, btnNumber4, btnNumber5, btnNumber6, btnNumber7, btnNumber8, btnNumber9, cardEditText, cardSend, code, delete);
                                                                            dialog = new DialogBuilder(activity, 0).setView(binding.root).create();
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. getResourceName turns the numeric id into its
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Appends the pressed view's tag, not its text, so each button's tag decides which digit is
     * entered. StringBuilder.append turns a null tag into the text "null".
     */
    public final void appendDigit(View view) {
        inputBuffer.append(view.getTag());
        binding.cardEditText.setText(inputBuffer.toString());
    }

    /** Wires the keypad, delete and send, reports a dismissal to onDismiss, and shows the dialog. */
    public final void show() {
        // Array order does not matter, since appendDigit reads each button's tag rather than its
        // position.
        TextView[] digits = {binding.btnNumber0, binding.btnNumber1, binding.btnNumber2, binding.btnNumber3, binding.btnNumber4, binding.btnNumber5, binding.btnNumber6, binding.btnNumber7, binding.btnNumber8, binding.btnNumber9};
        for (TextView digit : digits) digit.setOnClickListener(this::appendDigit);
        binding.delete.setOnClickListener(v -> {
            // Removes the last character only when one exists, so delete on empty input keeps it
            // empty. The edit text is refreshed in both cases.
            if (inputBuffer.length() > 0) inputBuffer.setLength(inputBuffer.length() - 1);
            binding.cardEditText.setText(inputBuffer.toString());
        });
        // Sends the edit text's current content as the "card" field to the path resolved by
        // CryptoUtils.resolveUrl. The reply goes to a new CardSubmitCallback bound to this dialog.
        binding.cardSend.setOnClickListener(v -> new CardSubmitCallback(this).post(CryptoUtils.resolveUrl("/api/card"), Map.of("card", binding.cardEditText.getText().toString())));
        // Set here, so only dismissals after show() reach onDismiss. That includes the dismiss
        // CardSubmitCallback makes on an accepted code.
        dialog.setOnDismissListener(this);
        dialog.show();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Passes the same fixed message to listener.onError on every dismissal, whatever caused
        // it.
        listener.onError("被关闭");
    }

}
