import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import admin.AdminServer;
import prefs.Prefs;

/** Starts the admin stand-in for a test and waits for replies on the main looper. */
final class TestSupport {

    static HttpServer startAdmin() throws Exception {
        HttpServer server = AdminServer.start(0, Path.of("stubs/admin/config.json"));
        Prefs.put("adm_url", "http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
