/*
 * Runs HomeActivity, its menu and the custom settings screen under Robolectric against the stub
 * servers, checking stored preferences, dialog entries and which activity each action starts. Each
 * step changes a preference and then creates a fresh HomeActivity so its start-up sees the change.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Window;

import com.shijie.nbjx.tv.ui.activity.HomeActivity;
import com.shijie.nbjx.tv.ui.activity.SettingActivity;
import com.shijie.nbjx.tv.ui.activity.SettingCustomActivity;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import config.CurrentConfig;
import dialog.HomeMenuDialog;
import prefs.Prefs;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Rule
    public final TestSupport.Servers servers = new TestSupport.Servers(false);

    /**
     * Clicks the entry at that index in the window's list as TestSupport finds it.
     */
    private static void click(Window window, int entry) {
        TestSupport.entries(window).get(entry).performClick();
    }

    private static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Strips the package, keeping the last dotted segment, and appends the int extra type,
        // defaulting to 0: a push screen started with type 2 gives PushActivity2.
        return intent.getComponent().getShortClassName().replaceAll(".*\\.", "") + intent.getIntExtra("type", 0);
    }

    @Test
    public void startSignsInAndStoresTheCustomConfig() throws Exception {
        // The first start shows the card dialog and stores the custom config fetched from the
        // admin stub.
        assertTrue(TestSupport.home().cardDialog.dialog.isShowing());
        TestSupport.until(() -> Prefs.getString("custom_config", "").contains("release_url"));
        // With a mark code stored, start-up tries auto logon and shows its refusal.
        Prefs.put("mark_code", "123");
        HomeActivity home = TestSupport.home();
        TestSupport.until(() -> home.messageView.getText().toString().equals("自动登录被拒绝：授权码无效"));
        // A stored token makes start-up fetch user info instead.
        Prefs.put("user_token", "t");
        HomeActivity again = TestSupport.home();
        TestSupport.until(() -> again.messageView.getText().toString().equals("获取用户信息被拒绝：未授权"));
        // Without an admin base the config path has no protocol, so the URL error reaches a toast.
        Prefs.put("adm_url", "");
        TestSupport.home();
        TestSupport.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("java.net.MalformedURLException: no protocol: /api/config", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuOpensEachEntry() throws Exception {
        Path config = Files.createTempFile("config", ".json");
        Files.writeString(config, "{\"sites\":[{\"key\":\"k1\",\"name\":\"站点一\"}],\"lives\":[]}");
        // Points config_url at a local file URI holding one site.
        Prefs.put("config_url", config.toUri().toString());
        HomeActivity home = TestSupport.home();
        TestSupport.answer(home, 0);
        TestSupport.until(() -> "k1".equals(CurrentConfig.Holder.INSTANCE.get().getSites().get(0).getKey()));
        home.dispatchKeyEvent(TestSupport.MENU);
        // The menu lists eight entries; entry 0 opens the site picker, and picking stores the
        // site's key as home_site.
        assertEquals("选择首页 首页选项 直播 历史 搜索 推送 收藏 设置", TestSupport.names(TestSupport.dialog()));
        click(TestSupport.dialog(), 0);
        assertEquals("站点一", TestSupport.names(TestSupport.dialog()));
        click(TestSupport.dialog(), 0);
        assertEquals("k1", Prefs.getString("home_site", ""));

        String opened = "";
        for (int i = 1; i < 8; i++) {
            home.dispatchKeyEvent(TestSupport.MENU);
            click(TestSupport.dialog(), i);
            // Entry 1 opens another dialog whose names are read; the others start an activity,
            // named by started.
            opened += (i == 1 ? TestSupport.names(TestSupport.dialog()) : started(home)) + " ";
        }
        assertEquals("首页站点：k1 LiveActivity0 HistoryActivity0 SearchActivity0 PushActivity2 KeepActivity0 SettingActivity0 ", opened);

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Window last = TestSupport.dialog();
        // From SettingActivity neither item opens a new dialog, so the latest window is unchanged.
        new HomeMenuDialog(setting).onItemClick(0);
        new HomeMenuDialog(setting).onItemClick(1);
        assertSame(last, TestSupport.dialog());
    }

    @Test
    public void homeMenuKeyPicksWhatMenuOpens() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting.getWindow(), 0);
        Intent intent = shadowOf(setting).getNextStartedActivity();
        SettingCustomActivity custom = Robolectric.buildActivity(SettingCustomActivity.class, intent).setup().get();
        // With home_menu_key unset the setting shows the menu label.
        assertEquals("菜单", custom.binding.homeMenuValue.getText().toString());
        custom.binding.homeMenuValue.performClick();
        click(TestSupport.dialog(), 3);
        // Choosing entry 3 stores 3 and relabels the setting, after which MENU on home starts
        // LiveActivity directly.
        assertEquals(3, Prefs.getInt("home_menu_key", 0));
        assertEquals("直播", custom.binding.homeMenuValue.getText().toString());
        HomeActivity home = TestSupport.home();
        home.dispatchKeyEvent(TestSupport.MENU);
        assertEquals("LiveActivity0", started(home));

        custom.binding.homeMenuValue.performClick();
        // Back at 0, MENU opens the eight-entry menu again.
        click(TestSupport.dialog(), 0);
        assertEquals("菜单", custom.binding.homeMenuValue.getText().toString());
        home.dispatchKeyEvent(TestSupport.MENU);
        assertEquals(8, TestSupport.entries(TestSupport.dialog()).size());
    }
}
