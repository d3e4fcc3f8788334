/*
 * Exercises the account handlers against the stub servers and by feeding replies straight to
 * onSuccess, checking both the callback text and what lands in Prefs. Network cases wait with
 * TestSupport.until for the reply to arrive.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.shijie.nbjx.tv.App;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import account.AutoLogonHandler;
import account.IndexHandler;
import account.UserInfoCallback;
import account.ViewCallback;
import app.config.ConfigFetchCallback;
import listener.ConfigListener;
import prefs.Prefs;
import response.HttpResponse;
import ui.MessageView;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Rule
    public final TestSupport.Servers servers = new TestSupport.Servers(false);
    private final List<String> results = new ArrayList<>();
    private final UserInfoCallback callback = new UserInfoCallback() {
        public void onSuccess() { results.add("ok"); }
        public void onError(String error) { results.add(error); }
    };

    /**
     * Builds a reply with only a body set, the shape onSuccess receives; exception stays null.
     */
    private static HttpResponse<String> reply(String body) {
        HttpResponse<String> response = new HttpResponse<>();
        response.body = body;
        return response;
    }

    /**
     * Reads adm_url at call time rather than once, so each call follows the current setting.
     */
    private String adm(String path) {
        return Prefs.getString("adm_url", "") + path;
    }

    @Test
    public void autoLogonReportsTheLicenceRefusal() throws Exception {
        new AutoLogonHandler("123456", callback).post(adm("/api/autoLogon"), Map.of("account", "123456"));
        TestSupport.until(() -> !results.isEmpty());
        assertEquals("自动登录被拒绝：授权码无效", results.get(0));
        // A refused logon stores no account.
        assertNull(Prefs.getString("user_account", null));
    }

    @Test
    public void autoLogonBranches() {
        AutoLogonHandler handler = new AutoLogonHandler("777", callback);
        // A reply with a token stores it, saves the given code as both account and password, and
        // keeps the whole user object under user_data.
        handler.onSuccess(reply("{\"code\":1,\"msg\":\"ok\",\"data\":{\"user\":{\"token\":\"t1\"}}}"));
        assertEquals("t1", Prefs.getString("user_token", ""));
        assertEquals("777", Prefs.getString("user_account", ""));
        assertEquals("777", Prefs.getString("user_password", ""));
        assertTrue(Prefs.getString("user_data", "").contains("t1"));
        // Then in turn: data with no user, a non-JSON body, a null body and code 0; the last
        // reports the server's msg as is.
        handler.onSuccess(reply("{\"code\":1,\"msg\":\"ok\",\"data\":{}}"));
        handler.onSuccess(reply("not json"));
        handler.onSuccess(reply(null));
        handler.onSuccess(reply("{\"code\":0,\"msg\":\"refused\"}"));
        assertEquals(List.of("ok", "用户数据为空", "请求失败", "请求失败", "refused"), results);
    }

    @Test
    public void autoLogonReportsARefusedConnection() throws Exception {
        // With the admin stub stopped the request fails before any reply, giving the
        // network-failure text.
        servers.admin.stop(0);
        new AutoLogonHandler("1", callback).post(adm("/api/autoLogon"), Map.of("account", "1"));
        TestSupport.until(() -> !results.isEmpty());
        assertEquals("网络请求失败", results.get(0));
    }

    @Test
    public void indexShowsTheResultOnTheMessageView() throws Exception {
        MessageView view = new MessageView(App.instance);
        new IndexHandler(new ViewCallback(view)).get(adm("/api/index"));
        TestSupport.until(() -> view.getText().length() > 0);
        assertEquals("获取用户信息被拒绝：未授权", view.getText().toString());

        // Unlike auto logon, a successful index stores the token but leaves user_account unset.
        new IndexHandler(new ViewCallback(view)).onSuccess(reply("{\"code\":1,\"data\":{\"user\":{\"token\":\"t2\"}}}"));
        assertEquals("获取用户信息成功", view.getText().toString());
        assertEquals("t2", Prefs.getString("user_token", ""));
        assertNull(Prefs.getString("user_account", null));
        // A non-JSON body shows the failure text on the same view.
        new IndexHandler(new ViewCallback(view)).onSuccess(reply("<html>"));
        assertEquals("获取用户信息失败", view.getText().toString());
    }

    @Test
    public void customConfigIsStoredBeforeTheListenerHears() throws Exception {
        List<String> seen = new ArrayList<>();
        ConfigListener listener = new ConfigListener() {
            // Reading custom_config inside onConfigLoaded proves the config is saved before the
            // listener is told.
            public void onConfigLoaded() { seen.add(Prefs.getString("custom_config", "")); }
            public void onConfigFailed(String message) { seen.add("failed " + message); }
        };
        new ConfigFetchCallback(listener).get(adm("/api/config"));
        TestSupport.until(() -> !seen.isEmpty());
        assertTrue(seen.get(0).contains("release_url"));

        // A failed fetch reports through onConfigFailed and keeps the previously stored config.
        new ConfigFetchCallback(listener).get(adm("/api/missing"));
        TestSupport.until(() -> seen.size() == 2);
        assertTrue(seen.get(1).startsWith("failed "));
        assertTrue(Prefs.getString("custom_config", "").contains("release_url"));
    }
}
