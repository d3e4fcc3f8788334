// Stand-in for media3 common: a timeline; its window.
package q1;

public final class k0_2 {

    public static final class d_2 implements h_2 {
        public static final Object s = new Object();
        public static final String J = "1";
        public static final String K = "2";
        public static final String L = "3";
        public static final String M = "4";
        public static final String N = "5";
        public static final String O = "6";
        public static final String P = "7";
        public static final String Q = "8";
        public static final String R = "9";
        public static final String S = "10";
        public static final String T = "11";
        public static final String U = "12";
        public static final String V = "13";

        public Object uid;
        public v item;
        public Object manifest;
        public long startMs;
        public long windowStartMs;
        public long offsetMs;
        public boolean seekable;
        public boolean dynamic;
        public v.g config;
        public long defaultPositionUs;
        public long durationUs;
        public int firstIndex;
        public int lastIndex;
        public long positionUs;
        public boolean l;

        public d_2 d(Object uid, v item, Object manifest, long startMs, long windowStartMs, long offsetMs,
                boolean seekable, boolean dynamic, v.g config, long defaultPositionUs, long durationUs,
                int firstIndex, int lastIndex, long positionUs) {
            // A null item is kept as null here; media3's window set call swaps in a placeholder
            // media item and also derives the live state from the live config.
            this.uid = uid;
            this.item = item;
            this.manifest = manifest;
            this.startMs = startMs;
            this.windowStartMs = windowStartMs;
            this.offsetMs = offsetMs;
            this.seekable = seekable;
            this.dynamic = dynamic;
            this.config = config;
            this.defaultPositionUs = defaultPositionUs;
            this.durationUs = durationUs;
            this.firstIndex = firstIndex;
            this.lastIndex = lastIndex;
            this.positionUs = positionUs;
            return this;
        }
    }
}
