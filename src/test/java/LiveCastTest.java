/*
 * Drives the live channel screen and the local file cast screen under Robolectric and checks what
 * reaches the player, the title and the toasts. liveChannels polls the channel list filled from a
 * local site server, clicks entries, and advances the main looper clock to fire delayed toasts.
 * castFile picks a file through the push screen's dialog, builds the cast screen from the intent
 * it sent, and collects the size and speed labels into one string checked at the end.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.view.*;

import com.google.android.material.slider.Slider;
import com.shijie.nbjx.tv.ui.activity.*;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

import app.dispatch.Setting;
import config.CurrentConfig;

@RunWith(RobolectricTestRunner.class)
public class LiveCastTest {

    /**
     * Robolectric keeps the text of the last toast shown, so after a click that shows no toast
     * this still returns the earlier text.
     */
    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Root view that an activity or dialog set as its content, taken as the first child of the
     * android.R.id.content frame.
     */
    static View content(Window window) {
        return ((ViewGroup) window.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void liveChannels() throws Exception {
        HttpServer site = TestSupport.startSite();
        LiveActivity live = Robolectric.buildActivity(LiveActivity.class).setup().get();
        // The list fills only after the site server answers, so poll until all four entries exist
        // before clicking any.
        TestSupport.until(() -> TestSupport.entries(live.getWindow()).size() == 4);
        var channels = TestSupport.entries(live.getWindow());
        b2.e0_2 exo = live.players.exoPlayer;
        channels.get(2).performClick();
        // Entry 2 only shows a toast and queues nothing, so the source list is still null and is
        // concatenated as the text null.
        assertEquals("本频道暂停播出 null", toast() + " " + exo.sources);
        channels.get(1).performClick();
        p2.w_2 s = exo.sources.get(0);
        // Port and path are joined without a space on both sides, so this also checks that the
        // source points at this test's own site server.
        assertEquals("电影频道 {} " + site.getAddress().getPort() + "/media/live/film.m3u8", s.title + " " + s.headers + " " + s.uri.getPort() + s.uri.getPath());
        channels.get(3).performClick();
        assertEquals("无效的播放地址", toast());
        channels.get(0).performClick();
        s = exo.sources.get(0);
        // The first channel's source carries a User-Agent header, is typed as an HLS playlist and
        // leaves the player prepared.
        assertEquals("{User-Agent=tv} /media/live/news.m3u8 application/x-mpegURL true", s.headers + " " + s.uri.getPath() + " " + s.mimeType + " " + exo.prepared);
        String info = "新闻频道 08:00 早间新闻 09:00 新闻直播间";
        // The two guide lines join the title only once the guide has been fetched, hence the poll.
        TestSupport.until(() -> info.equals(live.getTitle()));
        live.getEpg("film");
        TestSupport.until(() -> live.data.getKey().equals("film"));
        // Fetching another channel's guide replaces data but leaves the title of the channel being
        // played as it was.
        assertEquals(info, live.getTitle());
        // Moving the main looper clock ten seconds on, with the first channel still playing, fires
        // the delayed toast checked next.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals("播放超时", toast());
        // With the timeout key removed, a newly built screen uses its own delay: no toast after 14
        // seconds, one after 15, so that delay falls within the fifteenth second.
        CurrentConfig.Holder.INSTANCE.getLives().get(0).getAsJsonObject().remove("timeout");
        LiveActivity plain = Robolectric.buildActivity(LiveActivity.class).setup().get();
        TestSupport.until(() -> TestSupport.entries(plain.getWindow()).size() == 4);
        TestSupport.entries(plain.getWindow()).get(0).performClick();
        int shown = ShadowToast.shownToastCount();
        ShadowLooper.idleMainLooper(14, TimeUnit.SECONDS);
        assertEquals(shown, ShadowToast.shownToastCount());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        site.stop(0);
    }

    @Test
    public void castFile() throws Exception {
        // The file is created in external storage so that the push screen's file dialog lists it
        // as its first row.
        File file = new File(Environment.getExternalStorageDirectory(), "a.mp4");
        file.createNewFile();
        PushActivity push = Robolectric.buildActivity(PushActivity.class).setup().get();
        content(push.getWindow()).performClick();
        // Clicking the first row of this dialog picks a.mp4, and the push screen then starts the
        // cast screen.
        Dialog files = ShadowDialog.getLatestDialog();
        ((ViewGroup) content(files.getWindow())).getChildAt(0).performClick();
        // Robolectric only records started intents, so the cast screen is built from the one the
        // push screen sent.
        CastActivity cast = Robolectric.buildActivity(CastActivity.class, shadowOf(push).getNextStartedActivity()).setup().get();
        // Title, source path, a closed file dialog and a subtitle text size of 16.0 are compared
        // as one string.
        assertEquals("a.mp4 " + file.toURI().getPath() + " false 16.0", cast.getTitle() + " " + cast.players.exoPlayer.sources.get(0).uri.getPath() + " " + files.isShowing() + " " + cast.binding.subtitle.getTextSize());
        var size = cast.binding.control.sizeText;
        var speed = cast.binding.control.speedText;
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN);
        String steps = "";
        // Each round stores a size, presses down once and records the label and the stored value:
        // 20 gives 19, 14 stays 14, and 10 comes back as 14, so 14 acts as the floor.
        for (int i : new int[]{20, 14, 10}) {
            Setting.putSize(i);
            size.dispatchKeyEvent(down);
            steps += size.getText() + "," + Setting.getSize() + " ";
        }
        speed.dispatchKeyEvent(down);
        // setSpeed changes the player but not the label, which still reads 0.75 from the first
        // press; the next press then steps from 0.3 to 0.20.
        cast.players.setSpeed(0.3F);
        steps += speed.getText() + " ";
        speed.dispatchKeyEvent(down);
        // Clicking the size label opens a slider dialog. Right, right, left is one step net, from
        // 14 to 15, and both the label and the subtitle text size follow it.
        size.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Slider slider = (Slider) content(dialog.getWindow());
        for (int key : new int[]{KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_LEFT}) slider.dispatchKeyEvent(new KeyEvent(0, key));
        steps += size.getText() + "," + cast.binding.subtitle.getTextSize() + " ";
        // A value of 2.9 is shown and stored as 2, so the fraction is cut off rather than rounded.
        slider.setValue(2.9F);
        assertEquals("19,19 14,14 14,14 0.75 15,15.0 0.20 2,2", steps + speed.getText() + " " + size.getText() + "," + Setting.getSize());
        // A centre key down is not consumed and keeps the dialog open; the matching key up is
        // consumed and closes it.
        assertFalse(slider.dispatchKeyEvent(new KeyEvent(0, KeyEvent.KEYCODE_DPAD_CENTER)) || !dialog.isShowing());
        assertTrue(slider.dispatchKeyEvent(new KeyEvent(1, KeyEvent.KEYCODE_DPAD_CENTER)) && !dialog.isShowing());
    }
}
