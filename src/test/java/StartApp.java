/*
 * Starts the home screen against local admin and site servers and prints what it and its dialogs
 * show, so a run can be read by eye. Apart from the wait, it asserts nothing. texts() flattens a
 * view tree into its TextView texts, and the test prints the home area, each shown dialog, the
 * card reply and the menu dialog.
 */
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.heli.nbjx.tv.R;
import com.shijie.nbjx.tv.ui.activity.HomeActivity;
import com.sun.net.httpserver.HttpServer;

import fragment.TypeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Depth-first join of every TextView text under view, each followed by a space. A view that is
     * neither a TextView nor a ViewGroup gives an empty string.
     */
    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + " ";
        String texts = "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) texts += texts(((ViewGroup) view).getChildAt(i));
        return texts;
    }

    @Test
    public void start() throws Exception {
        HttpServer admin = TestSupport.startAdmin(), site = TestSupport.startSite();
        HomeActivity home = TestSupport.home();
        TestSupport.answer(home, 0);
        // The wait ends once the grid's progress is gone, at least 5 items are loaded or no more
        // pages remain, and more than one dialog has been shown.
        TestSupport.until(() -> home.getFragmentManager().findFragmentById(R.id.home) instanceof TypeFragment grid
                && grid.binding.progress.b.getVisibility() == View.GONE && !(grid.pager.hasMore && grid.adapter.e() < 5)
                && ShadowDialog.getShownDialogs().size() > 1);
        System.out.println("message view: " + home.messageView.getText());
        System.out.println("home: " + texts(home.findViewById(R.id.home)));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) System.out.println("dialog: " + texts(dialog.getWindow().getDecorView()));
        // Typing 12 and sending it gets a toast, which the admin server's refusal is expected to
        // supply.
        home.cardDialog.binding.btnNumber1.performClick();
        home.cardDialog.binding.btnNumber2.performClick();
        home.cardDialog.binding.cardSend.performClick();
        TestSupport.until(() -> ShadowToast.getLatestToast() != null);
        System.out.println("card " + home.cardDialog.binding.cardEditText.getText() + ": " + ShadowToast.getTextOfLatestToast());
        home.dispatchKeyEvent(TestSupport.MENU);
        System.out.println("MENU: " + texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        admin.stop(0);
        site.stop(0);
    }
}
