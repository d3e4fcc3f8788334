/*
 * Walks the home grid, search and settings screens against local admin and site servers that the
 * Servers rule starts around each test. state() snapshots the item count, the pager's more flag
 * and the focused row, so paging and focus can be compared through a fragment swap and an activity
 * recreate. The search test feeds a fake speech result and records which source each episode pick
 * queues. The settings test answers the storage permission both ways and waits for the config to
 * reload.
 */
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.heli.nbjx.tv.R;
import com.shijie.nbjx.tv.ui.activity.*;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import config.CurrentConfig;
import fragment.*;
import prefs.Prefs;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * true also starts the site server, so config_url points at it before any screen is built.
     */
    @Rule
    public final TestSupport.Servers servers = new TestSupport.Servers(true);

    /**
     * indexOfChild gives -1 when nothing in the recycler has focus.
     */
    private static List<Object> state(TypeFragment f) {
        return List.of(f.adapter.e(), f.pager.hasMore, f.binding.recycler.indexOfChild(f.binding.recycler.getFocusedChild()));
    }

    @Test
    public void homeGridPagesAndRestores() throws Exception {
        var home = Robolectric.buildActivity(HomeActivity.class).setup();
        // 0 grants the pending permission request.
        TestSupport.answer(home.get(), 0);
        var fragments = home.get().getFragmentManager();
        TestSupport.until(() -> fragments.findFragmentById(R.id.home) != null);
        TypeFragment grid = (TypeFragment) fragments.findFragmentById(R.id.home), list = TypeFragment.of(new TypeFragment(), "", "1");
        TestSupport.until(() -> grid.adapter.e() == 3);
        // The first grid holds 3 items, has no further page and has focus on row 0.
        assertEquals(List.of(3, false, 0), state(grid));
        // The menu opens a dialog whose first entry opens a second dialog; picking its first entry
        // switches home to the fragment keyed demo.
        home.get().dispatchKeyEvent(TestSupport.MENU);
        TestSupport.entries(TestSupport.dialog()).get(0).performClick();
        TestSupport.entries(TestSupport.dialog()).get(0).performClick();
        TestSupport.until(() -> fragments.findFragmentById(R.id.home) instanceof TypeFragment chosen && "demo".equals(chosen.getKey()));
        // The folder flag is set before the commit, so the fragment sees it when it is created.
        list.getArguments().putBoolean("folder", true);
        fragments.beginTransaction().replace(R.id.home, list, "list").commit();
        TestSupport.until(() -> list.adapter.e() == 6);
        list.binding.recycler.getChildAt(2).requestFocus();
        // Recreating builds a new activity, so the restored fragment is looked up by its tag
        // rather than through the list variable.
        TypeFragment again = (TypeFragment) home.recreate().get().getFragmentManager().findFragmentByTag("list");
        TestSupport.until(() -> again.adapter.e() == 6);
        // After the restore there are still 6 items, more pages remain and focus is back on row 2.
        assertEquals(List.of(6, true, 2), state(again));
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN);
        again.getActivity().dispatchKeyEvent(down);
        // After one down press from row 2 the pager reports page 2.
        assertEquals(2, again.pager.page);
        ((ViewGroup) again.binding.recycler.getChildAt(5)).getChildAt(0).requestFocus();
        // Two down presses from the last row load one more item; afterwards there is no further
        // page, focus stays on row 5 and the page count becomes 3.
        again.getActivity().dispatchKeyEvent(down);
        again.getActivity().dispatchKeyEvent(down);
        TestSupport.until(() -> again.adapter.e() == 7);
        assertEquals(List.of(7, false, 5), state(again));
        assertEquals(3, again.pager.page);
    }

    @Test
    public void searchPagesAndEpisodesPlay() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The mic click requests a permission, which is granted before any result is delivered.
        search.mic.performClick();
        TestSupport.answer(search, 0);
        Bundle heard = new Bundle();
        // Two recognition candidates are handed over; the search is then expected to return two
        // results.
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("山", "三")));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard);
        // Running the posted work lets the result fragment start its search.
        ShadowLooper.idleMainLooper();
        ResultFragment result = (ResultFragment) search.getFragmentManager().findFragmentById(R.id.result);
        TestSupport.until(() -> result.adapter.e() == 2);
        ((ViewGroup) result.binding.recycler.getChildAt(1)).getChildAt(0).performClick();
        // The video screen is built from the intent that search sent.
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        TestSupport.until(() -> video.items.size() == 3);
        String played = "";
        b2.e0_2 player = video.players.exoPlayer;
        // Each round opens the episode dialog, picks an entry and runs the clock 15 seconds. It
        // records - when the source list is the same object as before, since == compares
        // references, and otherwise the new path, then whether the dialog is still open.
        for (int episode : new int[]{0, 0, 1}) {
            Object sources = player.sources;
            ((ViewGroup) video.findViewById(android.R.id.content)).getChildAt(0).performClick();
            ShadowLooper.idleMainLooper();
            TestSupport.entries(TestSupport.dialog()).get(episode).performClick();
            ShadowLooper.idleMainLooper(15, java.util.concurrent.TimeUnit.SECONDS);
            played += (player.sources == sources ? "-" : player.sources.get(0).uri.getPath()) + ShadowDialog.getLatestDialog().isShowing() + " ";
        }
        // The first pick of episode 0 leaves the list unchanged, the repeated pick of 0 replaces
        // it with that episode's playlist, and picking 1 switches to episode 1; the dialog is
        // closed after every pick.
        assertEquals("-false /media/s1/0.m3u8false /media/s1/1.m3u8false ", played);
    }

    @Test
    public void storageHintAndReload() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TestSupport.entries(setting.getWindow()).get(0).performClick();
        // The storage button requests a permission, and it is answered below.
        setting.configDialog.binding.storage.performClick();
        // config_url is changed before the answer so that the reload triggered by granting reads
        // this file.
        Prefs.put("config_url", Files.writeString(Files.createTempFile("c", ".json"), "{\"sites\":[{\"key\":\"k7\"}]}").toUri().toString());
        // -1 denies: the hint shows (0 is View.VISIBLE).
        TestSupport.answer(setting, -1);
        assertEquals(0, setting.requestDialog.binding.hint.getVisibility());
        // Granting hides the hint (8 is View.GONE) and reloads the config from the temp file.
        TestSupport.answer(setting, 0);
        assertEquals(8, setting.requestDialog.binding.hint.getVisibility());
        TestSupport.until(() -> "k7".equals(CurrentConfig.Holder.INSTANCE.get().getSites().get(0).getKey()));
    }
}
