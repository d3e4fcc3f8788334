import com.shijie.nbjx.tv.ui.activity.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The start command (see README): runs the home screen against the admin stand-in and prints it. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        HttpServer admin = TestSupport.startAdmin();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        System.out.println("message view: " + home.messageView.getText());
        home.dispatchKeyEvent(TestSupport.MENU);
        System.out.println("MENU: " + TestSupport.names(TestSupport.dialog()));
        admin.stop(0);
    }
}
