/*
 * Starts playback on one of two engines fixed at construction, passing a Result's first URL and
 * optional header to whichever IJK view or exo player the caller has attached. startTimeout arms a
 * main-thread callback that reports that header and URL through Callback.onError unless onStarted
 * cancels it first.
 */
package player;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Locale;

import org.json.JSONObject;

import bean.Result;
import tv.danmaku.ijk.media.player.ui.IjkVideoView;

public final class PlayerManager {

    public static final int EXO = 0;
    public static final int IJK = 1;

    public interface Callback {
        void onError(String header, String url);
    }

    public final int engine;
    public final int decode;
    public IjkVideoView ijkView;
    public b2.e0_2 exoPlayer;
    private final Callback callback;
    /**
     * Tied to the main looper, so the timeout reaches the callback on the UI thread whatever
     * thread arms it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable timeout;
    private float speed = 1.0F;

    public PlayerManager(int engine, int decode, Callback callback) {
        this.engine = engine;
        this.decode = decode;
        this.callback = callback;
    }

    public boolean isExo() {
        return engine == EXO;
    }

    public boolean isIjk() {
        return engine == IJK;
    }

    public boolean isInvalid(String url) {
        return TextUtils.isEmpty(url) || Uri.parse(url).getScheme() == null;
    }

    public void start(Result result, boolean reset) {
        String url = result.getUrl().first();
        // Null when the Result has no header; otherwise it is re-serialized through JSONObject.
        String header = result.getHeader() == null ? null : new JSONObject(result.getHeader()).toString();
        // For either engine a null player field makes start do nothing, so the player must be
        // attached before start.
        if (isIjk() && ijkView != null) ijkView.setMediaSource(com.bumptech.glide.e_2.I(header, url));
        if (isExo() && exoPlayer != null) {
            exoPlayer.F0();
            p2.w_2 source = SourceUtil.getSource(header, url, result.getName(), Collections.emptyList(), null, null, decode);
            exoPlayer.v0(Collections.singletonList(source), -1, -9223372036854775807L, reset);
            exoPlayer.c();
        }
    }

    public void startTimeout(String header, String url, int ms) {
        // Drops any pending timeout first, so only the latest start can report an error.
        onStarted();
        timeout = () -> callback.onError(header, url);
        handler.postDelayed(timeout, ms);
    }

    public void onStarted() {
        if (timeout != null) handler.removeCallbacks(timeout);
        timeout = null;
    }

    public float getSpeed() {
        return speed;
    }

    public String setSpeed(float speed) {
        this.speed = speed;
        // Locale.US keeps the dot separator: 1.5F gives "1.50".
        return String.format(Locale.US, "%.2f", speed);
    }
}
