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

/** The screen's two players (exo and ijk): which one is used, its decode mode, speed and start timeout. */
public final class PlayerManager {

    public static final int EXO = 0;
    public static final int IJK = 1;

    /** Told when a started URL did not start in time. */
    public interface Callback {
        void onError(String header, String url);
    }

    public final int player;
    public final int decode;
    public IjkVideoView ijkView;
    public b2.e0_2 exoPlayer;
    private final Callback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable timeout;
    private float speed = 1.0F;

    public PlayerManager(int player, int decode, Callback callback) {
        this.player = player;
        this.decode = decode;
        this.callback = callback;
    }

    public boolean isExo() {
        return player == EXO;
    }

    public boolean isIjk() {
        return player == IJK;
    }

    /** A URL without a scheme cannot be played. */
    public boolean isInvalid(String url) {
        return TextUtils.isEmpty(url) || Uri.parse(url).getScheme() == null;
    }

    /** Plays the result's first URL with its name and headers; reset starts the exo player from the default position. */
    public void start(Result result, boolean reset) {
        String url = result.getUrl().first();
        String header = result.getHeader() == null ? null : new JSONObject(result.getHeader()).toString();
        if (isIjk() && ijkView != null) ijkView.setMediaSource(com.bumptech.glide.e_2.I(header, url));
        if (isExo() && exoPlayer != null) {
            exoPlayer.F0();
            p2.w_2 source = SourceUtil.getSource(header, url, result.getName(), Collections.emptyList(), null, null, decode);
            exoPlayer.v0(Collections.singletonList(source), -1, -9223372036854775807L, reset);
            exoPlayer.c();
        }
    }

    /** Reports header and url to the callback unless {@link #onStarted()} comes within ms. */
    public void startTimeout(String header, String url, int ms) {
        onStarted();
        timeout = () -> callback.onError(header, url);
        handler.postDelayed(timeout, ms);
    }

    /** The player started: the timeout is stopped. */
    public void onStarted() {
        if (timeout != null) handler.removeCallbacks(timeout);
        timeout = null;
    }

    public float getSpeed() {
        return speed;
    }

    /** Keeps the speed and returns its text, e.g. "0.75". */
    public String setSpeed(float speed) {
        this.speed = speed;
        return String.format(Locale.US, "%.2f", speed);
    }
}
