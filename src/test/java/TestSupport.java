/*
 * Helpers shared by the Robolectric tests. A JUnit rule starts the local admin server, and the
 * site server when asked, around each test, and the starters point stored preferences at them.
 * There is also a shortcut to answer permission requests, a polling wait that drives the main
 * looper, and lookups of the text entries in a window's list.
 */
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.sun.net.httpserver.HttpServer;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import admin.AdminServer;
import config.CurrentConfig;
import site.SiteServer;
import com.heli.nbjx.tv.R;
import com.shijie.nbjx.tv.ui.activity.HomeActivity;
import prefs.Prefs;

final class TestSupport {

    /**
     * before always starts the admin server and starts the site server only when withSite is set;
     * after stops each one that was started, with no delay.
     */
    static final class Servers extends ExternalResource {
        private final boolean withSite;
        HttpServer admin, site;

        Servers(boolean withSite) {
            this.withSite = withSite;
        }

        @Override
        protected void before() throws Exception {
            admin = startAdmin();
            if (withSite) site = startSite();
        }

        @Override
        protected void after() {
            admin.stop(0);
            if (site != null) site.stop(0);
        }
    }

    static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    static HttpServer startAdmin() throws Exception {
        // Port 0 lets the system choose a free port, which is then read back from the server
        // address.
        HttpServer server = AdminServer.start(0, Path.of("stubs/admin/config.json"));
        // Points the app at this server, so tests must start it before building screens that call
        // the admin API.
        Prefs.put("adm_url", "http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    static HttpServer startSite() throws Exception {
        HttpServer server = SiteServer.start(0, Path.of("stubs/site/site.json"));
        Prefs.put("config_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/config");
        // Loads the config immediately so screens built afterwards already see this server's
        // config.
        CurrentConfig.Holder.INSTANCE.load();
        return server;
    }

    /**
     * Answers the latest permission request with request code 0 and a single result: 0 grants and
     * -1 denies.
     */
    static void answer(Activity activity, int result) {
        activity.onRequestPermissionsResult(0, shadowOf(activity).getLastRequestedPermission().requestedPermissions, new int[]{result});
    }

    /**
     * Makes up to 1500 rounds of a 10 ms sleep followed by running queued main looper tasks, so at
     * least about 15 seconds of wall time. The sleep lets server and worker threads progress, and
     * the idle runs what they post back to the main thread.
     */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    static final KeyEvent MENU = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU);

    /**
     * Collects every child of every row in the recyclerView of the window. A row that is not a
     * ViewGroup, or a child that is not a TextView, throws ClassCastException.
     */
    static List<TextView> entries(Window window) {
        List<TextView> entries = new ArrayList<>();
        ViewGroup list = window.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) entries.add((TextView) row.getChildAt(j));
        }
        return entries;
    }

    static Window dialog() {
        return ShadowDialog.getLatestDialog().getWindow();
    }

    /**
     * Space-separated texts of those entries, with the leading space trimmed; an empty list gives
     * an empty string.
     */
    static String names(Window window) {
        String names = "";
        for (TextView entry : entries(window)) names += " " + entry.getText();
        return names.trim();
    }
}
