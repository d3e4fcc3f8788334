/*
 * Exercises the config, card, logout, notice and text field dialogs against a local admin server
 * that the Servers rule starts around each test, without the site server. Helpers open the
 * settings screen at a list entry, type text and fire the done action, decode the QR bitmap an
 * ImageView shows, and post a push to the app's own local server and wait for its success
 * callback. The tests then read dialog fields, stored preferences, toasts and the message view.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.heli.nbjx.tv.R;
import com.shijie.nbjx.tv.App;
import com.shijie.nbjx.tv.ui.activity.HomeActivity;
import com.shijie.nbjx.tv.ui.activity.SearchActivity;
import com.shijie.nbjx.tv.ui.activity.SettingActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import callback.RequestCallback;
import config.CurrentConfig;
import dialog.CardDialog;
import dialog.CardSubmitCallback;
import dialog.ConfigDialog;
import dialog.NotifyDialog;
import prefs.Prefs;
import server.Server;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Rule
    public final TestSupport.Servers servers = new TestSupport.Servers(false);

    /**
     * Builds a fresh settings screen and clicks the given entry of its list, which opens that
     * entry's dialog.
     */
    private static SettingActivity setting(int entry) {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TestSupport.entries(setting.getWindow()).get(entry).performClick();
        return setting;
    }

    /**
     * The field must have the id text in the given window. Submitting relies on the done action,
     * which the last test shows clicks the positive button.
     */
    private static void type(Window window, String text) {
        EditText field = window.findViewById(R.id.text);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    /**
     * Copies the pixels into an ARGB array, binarises them and decodes with PURE_BARCODE, which
     * tells ZXing the image holds only an unrotated code. A drawable that is not a BitmapDrawable
     * fails the cast.
     */
    private static String qr(View code) throws Exception {
        Bitmap b = ((BitmapDrawable) ((ImageView) code).getDrawable()).getBitmap();
        int w = b.getWidth();
        int[] pixels = new int[w * b.getHeight()];
        b.getPixels(pixels, 0, w, 0, 0, w, b.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, b.getHeight(), pixels)));
        return new QRCodeReader().decode(image, Map.of(DecodeHintType.PURE_BARCODE, true)).getText();
    }

    /**
     * Posts a type 3 request with a name and a URL, then polls until onSuccess sets the
     * one-element array. The anonymous class can write to that array because the array reference
     * itself does not change.
     */
    private static void push(String name, String url) throws Exception {
        boolean[] done = {false};
        new RequestCallback() {
            public void onSuccess() { done[0] = true; }
        }.post(Server.Holder.INSTANCE.getAddress(true), Map.of("type", "3", "name", name, "url", url));
        TestSupport.until(() -> done[0]);
    }

    @Test
    public void configDialogTakesATypedOrPushedUrl() throws Exception {
        Prefs.put("config_url", "http://old/c.json");
        ConfigDialog config = setting(0).configDialog;
        assertEquals("http://old/c.json", config.binding.text.getText().toString());
        // The cursor sits at the end of the 17 characters of the old URL.
        assertEquals(17, config.binding.text.getSelectionStart());
        // The QR encodes the local server's URL for type 3, the same type the push helper posts.
        assertEquals(Server.Holder.INSTANCE.getUrl(3), qr(config.binding.code));
        assertTrue(config.binding.info.getText().toString().contains("\n" + Server.Holder.INSTANCE.getAddress(false) + "\n"));
        // Without the storage permission the storage button is shown.
        assertEquals(View.VISIBLE, config.binding.storage.getVisibility());

        // A push while the dialog is open fills both the name and the URL field.
        push("名一", "http://new/c.json");
        assertEquals("名一", config.binding.name.getText().toString());
        assertEquals("http://new/c.json", config.binding.text.getText().toString());

        Path file = Files.createTempFile("config", ".json");
        Files.writeString(file, "{\"sites\":[{\"key\":\"k9\"}],\"lives\":[]}");
        String url = file.toUri().toString();
        // Typing a file URL stores it, closes the dialog and reloads the config, after which site
        // k9 appears.
        type(config.dialog.getWindow(), url);
        assertEquals(url, Prefs.getString("config_url", ""));
        assertFalse(config.dialog.isShowing());
        TestSupport.until(() -> CurrentConfig.Holder.INSTANCE.get().getSites().stream().anyMatch(s -> "k9".equals(s.getKey())));
        // Once the dialog has closed, a further push no longer changes its text field.
        push("名二", "http://other");
        assertEquals(url, config.binding.text.getText().toString());

        // After the write permission is granted, a newly opened dialog hides the storage button.
        shadowOf(App.instance).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertEquals(View.GONE, setting(0).configDialog.binding.storage.getVisibility());
    }

    @Test
    public void cardIsTypedSentAndClosed() throws Exception {
        HomeActivity closed = TestSupport.home();
        // Dismissing the card dialog without sending puts a fixed message into the message view.
        closed.cardDialog.dialog.dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals("被关闭", closed.messageView.getText().toString());

        HomeActivity home = TestSupport.home();
        CardDialog card = home.cardDialog;
        // Three digits followed by delete leave 12, so delete removes the last digit.
        for (View key : new View[]{card.binding.btnNumber1, card.binding.btnNumber2, card.binding.btnNumber3, card.binding.delete}) key.performClick();
        assertEquals("12", card.binding.cardEditText.getText().toString());
        card.binding.cardSend.performClick();
        // The admin server refuses every card, so its message arrives as a toast and the dialog
        // stays open.
        TestSupport.until(() -> "卡密被拒绝：卡密无效".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(card.dialog.isShowing());

        // A success response fed in directly closes the dialog and saves the typed code as
        // mark_code. The auto login that follows is refused by the admin server, and its message
        // reaches the message view.
        new CardSubmitCallback(card).onResponse("{\"code\":1,\"msg\":\"ok\"}");
        assertFalse(card.dialog.isShowing());
        assertEquals("12", Prefs.getString("mark_code", ""));
        TestSupport.until(() -> home.messageView.getText().toString().equals("自动登录被拒绝：授权码无效"));
    }

    @Test
    public void logoutClearsTheUser() throws Exception {
        Prefs.put("user_token", "t");
        Prefs.put("user_data", "d");
        // Entry 3 opens a confirm dialog. Its positive button logs out through the admin server,
        // which answers code 1, and both stored values are removed.
        setting(3);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.positive).performClick();
        TestSupport.until(() -> !confirm.isShowing());
        assertNull(Prefs.getString("user_token", null));
        assertNull(Prefs.getString("user_data", null));
    }

    @Test
    public void noticeShowsTheReleaseQr() throws Exception {
        HomeActivity home = TestSupport.home();
        // The notice dialog arrives after the home screen starts, so poll for a dialog containing
        // the test view.
        TestSupport.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.test) != null);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("https://example.com/nbjx/", qr(notice.findViewById(R.id.code)));
        notice.findViewById(R.id.positive).performClick();
        assertFalse(notice.isShowing());
        // With a custom config stored, getReleaseUrl returns a URL other than the one the QR
        // showed.
        Prefs.put("custom_config", "{}");
        assertEquals("https://example.com/app/", new NotifyDialog(home, home).getReleaseUrl());
    }

    @Test
    public void doneClicksThePositiveButtonOfEachTextField() {
        HomeActivity home = TestSupport.home();
        // Menu, then entry 1, then entry 0 leads to a text dialog whose typed value is stored as
        // home_site, after which the dialog closes.
        home.dispatchKeyEvent(TestSupport.MENU);
        TestSupport.entries(TestSupport.dialog()).get(1).performClick();
        TestSupport.entries(TestSupport.dialog()).get(0).performClick();
        type(TestSupport.dialog(), "k2");
        assertEquals("k2", Prefs.getString("home_site", ""));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        boolean[] clicked = {false};
        // Replacing the positive button's listener proves that the done action clicks that button.
        search.findViewById(R.id.positive).setOnClickListener(v -> clicked[0] = true);
        type(search.getWindow(), "word");
        assertTrue(clicked[0]);

        setting(2);
        // Entry 2 opens a dialog prefilled with adm_url, which the rule set to the admin server's
        // address.
        assertEquals(Prefs.getString("adm_url", ""), ((EditText) TestSupport.dialog().findViewById(R.id.text)).getText().toString());
        type(TestSupport.dialog(), "http://127.0.0.1:1");
        assertEquals("http://127.0.0.1:1", Prefs.getString("adm_url", ""));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
