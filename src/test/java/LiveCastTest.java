import static org.junit.Assert.*;

import com.shijie.nbjx.tv.ui.activity.LiveActivity;
import com.sun.net.httpserver.HttpServer;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import config.CurrentConfig;
import prefs.Prefs;
import site.SiteServer;

@RunWith(RobolectricTestRunner.class)
public class LiveCastTest {

    static View content(Window window) {
        return ((ViewGroup) window.findViewById(android.R.id.content)).getChildAt(0);
    }

    static void click(List<TextView> entries, int i) {
        entries.get(i).performClick();
    }

    @Test
    public void playsChannelsAndShowsTheProgramme() throws Exception {
        HttpServer site = SiteServer.start(0, Path.of("stubs/site/site.json"));
        Prefs.put("config_url", "http://127.0.0.1:" + site.getAddress().getPort() + "/config");
        CurrentConfig.Holder.INSTANCE.load();
        LiveActivity live = Robolectric.buildActivity(LiveActivity.class).setup().get();
        TestSupport.until(() -> TestSupport.entries(live.getWindow()).size() == 4);
        List<TextView> channels = TestSupport.entries(live.getWindow());
        b2.e0_2 exo = live.players.exoPlayer;
        click(channels, 2);
        assertEquals("本频道暂停播出 null", ShadowToast.getTextOfLatestToast() + " " + exo.sources);
        click(channels, 1);
        p2.w_2 film = exo.sources.get(0);
        assertEquals("电影频道 {} " + site.getAddress().getPort() + "/media/live/film.m3u8", film.title + " " + film.headers + " " + film.uri.getPort() + film.uri.getPath());
        click(channels, 3);
        assertEquals("无效的播放地址", ShadowToast.getTextOfLatestToast());
        click(channels, 0);
        p2.w_2 news = exo.sources.get(0);
        assertEquals("{User-Agent=tv} /media/live/news.m3u8 application/x-mpegURL true", news.headers + " " + news.uri.getPath() + " " + news.mimeType + " " + exo.prepared);
        String info = "新闻频道 08:00 早间新闻 09:00 新闻直播间";
        TestSupport.until(() -> info.equals(live.getTitle()));
        live.getEpg("film");
        TestSupport.until(() -> live.data.getKey().equals("film"));
        assertEquals(info, live.getTitle());
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        assertEquals("播放超时", ShadowToast.getTextOfLatestToast());
        site.stop(0);
    }
}
