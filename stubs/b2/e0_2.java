// Stand-in for media3 exoplayer: the player; it holds the sources it is given and whether it was prepared.
package b2;

import android.os.Looper;

import java.util.List;

public final class e0_2 {

    public final Looper looper;
    public q1.x_2 N;
    public List<p2.w_2> sources;
    public int index;
    public long positionMs;
    public boolean reset;
    public boolean prepared;

    public e0_2(Looper looper) {
        this.looper = looper;
    }

    public void F0() {
        if (Looper.myLooper() != looper) throw new IllegalStateException("Player is accessed on the wrong thread");
    }

    public void v0(List<p2.w_2> sources, int index, long positionMs, boolean reset) {
        this.sources = sources;
        this.index = index;
        this.positionMs = positionMs;
        this.reset = reset;
    }

    public void c() {
        // Only records the call; the real player also starts loading the media it was given.
        prepared = true;
    }

    public static final class b_2 {
        public final e0_2 this$0;

        public b_2(e0_2 this$0) {
            this.this$0 = this$0;
        }
    }
}
