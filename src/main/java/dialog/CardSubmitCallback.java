/*
 * Handles the server reply to a card submission. A JSON reply whose code is 1 closes the owning
 * CardDialog and calls its listener's onSuccess. The reply's msg is shown for every reply that
 * parses. Request errors and JSON failures are shown through Notify.
 */
package dialog;

import android.text.TextUtils;

import callback.RequestCallback;
import utils.Notify;

import org.json.JSONException;
import org.json.JSONObject;

public final class CardSubmitCallback extends RequestCallback {
    public final CardDialog cardDialog;

    public CardSubmitCallback(CardDialog cardDialog) {
        this.cardDialog = cardDialog; }

    @Override
    public void onError(String data) {
        Notify.show(data); }

    @Override
    public void onResponse(String data) {
        // Null or empty replies are dropped without any message.
        if (data != null && !TextUtils.isEmpty(data))
            try {
                JSONObject info = new JSONObject(data);
                if (info.getInt("code") == 1) {
                    cardDialog.dialog.dismiss();
                    cardDialog.listener.onSuccess();
                }
                Notify.show(info.getString("msg"));
            } catch (JSONException e) {
                // Shows the exception text, or a fixed fallback message when that text is a single
                // character or shorter.
                Notify.show(e.toString().length() > 1 ? e.toString() : "请求失败");
                e.printStackTrace();
            }
    }
}
