// Stand-in for media3 common: the player interface; its listener and a position.
package q1;

public interface e0_2 {

    /**
     * Every callback is abstract here, so an implementer must override all of them; media3's
     * Player.Listener gives each one an empty default body.
     */
    interface c_2 {
        void k0(x_2 metadata);

        void m(y_2 metadata);

        void U(m_2 deviceInfo);

        void a(s0_2 videoSize);

        void z(s1.b_2 cues);

        void T0(b2.l_2 error);
    }

    final class d_2 implements h_2 {
        public static final String j = "0";
        public static final String k = "1";
        public static final String l = "2";
        public static final String m = "3";
        public static final String n = "4";
        public static final String o = "5";
        public static final String p = "6";

        public final Object windowUid;
        public final int index;
        public final v item;
        public final Object periodUid;
        public final int periodIndex;
        public final long positionMs;
        public final long contentPositionMs;
        public final int adGroupIndex;
        public final int adIndex;

        public d_2(Object windowUid, int index, v item, Object periodUid, int periodIndex, long positionMs,
                long contentPositionMs, int adGroupIndex, int adIndex) {
            this.windowUid = windowUid;
            this.index = index;
            this.item = item;
            this.periodUid = periodUid;
            this.periodIndex = periodIndex;
            this.positionMs = positionMs;
            this.contentPositionMs = contentPositionMs;
            this.adGroupIndex = adGroupIndex;
            this.adIndex = adIndex;
        }
    }
}
