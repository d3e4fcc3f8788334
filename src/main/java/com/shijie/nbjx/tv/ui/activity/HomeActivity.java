/*
 * Start screen that chooses a sign-in path, loads remote config and, once the storage permission
 * is answered, shows the home site's first category. onCreate uses a saved token first, then a
 * saved mark code for automatic logon, and otherwise shows a card-entry dialog. Separately it
 * requests the remote config, passing this activity as the ConfigListener. The permission outcome
 * goes to ActionHandler action 6. PermissionTask loads the current config and then posts showHome
 * to the UI thread. The menu key either opens the home menu or jumps straight to a stored menu
 * entry.
 */
package com.shijie.nbjx.tv.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import java.util.Map;

import account.AutoLogonHandler;
import account.IndexHandler;
import account.UserSession;
import account.ViewCallback;
import api.SiteConfig;
import app.config.ConfigFetchCallback;
import app.config.CryptoUtils;
import app.dispatch.ActionHandler;
import bean.Result;
import callback.RequestCallback;
import common.Utils;
import compat.PermissionHelper;
import config.CurrentConfig;
import dialog.CardDialog;
import dialog.HomeMenuDialog;
import dialog.NotifyDialog;
import fragment.TypeFragment;
import listener.ConfigListener;
import prefs.Prefs;
import ui.MessageView;
import utils.Notify;

import com.heli.nbjx.tv.R;

public class HomeActivity extends Activity implements ConfigListener, NotifyDialog.NotifyListener {

    public MessageView messageView;
    public CardDialog cardDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        messageView = findViewById(R.id.message);
        String token = Prefs.getString("user_token", "");
        String markCode = UserSession.getMarkCode();
        // A stored token takes priority over a mark code, and the card dialog appears only when
        // neither is stored.
        if (!TextUtils.isEmpty(token)) new IndexHandler(new ViewCallback(messageView)).get(CryptoUtils.resolveUrl("/api/index?token=" + token));
        else if (!TextUtils.isEmpty(markCode)) autoLogon(markCode);
        else showCard();
        // Runs whichever sign-in branch was taken.
        new ConfigFetchCallback(this).get(CryptoUtils.resolveUrl("/api/config"));
        // Permission is requested only on a fresh start, not when the activity is recreated with
        // saved state.
        if (savedInstanceState == null) requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // requestCode is not checked, because this activity makes only one permission request.
        PermissionHelper.onResult(permissions, grantResults, new ActionHandler(this, 6));
    }

    public void showHome() {
        // Without any sites there is nothing to query, so the home area stays as it is.
        if (CurrentConfig.Holder.INSTANCE.get().getSites().isEmpty()) return;
        String key = Prefs.getString("home_site", "");
        // A key that matches no site, such as the empty default, makes getSite fall back to the
        // first site.
        SiteConfig.Holder.INSTANCE.fetch(key, "ac=class", result -> getFragmentManager().beginTransaction()
                .replace(R.id.home, TypeFragment.of(new TypeFragment(), key, ((Result) result).types.get(0).get("type_id"))).commit());
    }

    private void autoLogon(String markCode) {
        // The mark code is sent as both account and password.
        new AutoLogonHandler(markCode, new ViewCallback(messageView)).post(CryptoUtils.resolveUrl("/api/autoLogon"), Map.of("account", markCode, "password", markCode));
    }

    private void showCard() {
        // When this callback's onSuccess runs, the text in the card field is saved as mark_code
        // and used to log on. Later launches then take the mark code branch, unless a token is
        // stored.
        cardDialog = new CardDialog(this, new RequestCallback() {
            @Override
            public void onSuccess() {
                String card = cardDialog.binding.cardEditText.getText().toString();
                Prefs.put("mark_code", card);
                autoLogon(card);
            }

            @Override
            public void onError(String message) {
                messageView.showError(message);
            }
        });
        cardDialog.show();
    }

    @Override
    public void onConfigLoaded() {
        new NotifyDialog(this, this).show();
    }

    @Override
    public void onConfigFailed(String message) {
        Notify.show(message);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the menu key is handled here; other keys get the default handling.
        if (keyCode != KeyEvent.KEYCODE_MENU) return super.onKeyDown(keyCode, event);
        // Index 0 shows the full menu, and any other value n opens entry n-1 directly. For
        // example, 3 opens entry 2.
        int index = Utils.getHomeMenuIndex();
        if (index == 0) new HomeMenuDialog(this).showMenu();
        else new HomeMenuDialog(this).onItemClick(index - 1);
        return true;
    }

    /**
     * Loads the current configuration on whatever thread runs it, then posts showHome to the UI
     * thread, where the fragment transaction must happen.
     */
    public static final class PermissionTask implements Runnable {

        public final HomeActivity activity;
        public final boolean granted;

        public PermissionTask(HomeActivity activity, boolean granted) {
            this.activity = activity;
            this.granted = granted;
        }

        @Override
        public void run() {
            CurrentConfig.Holder.INSTANCE.load();
            activity.runOnUiThread(activity::showHome);
        }
    }
}
