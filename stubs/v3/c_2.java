// Stand-in for media3 decoder: a decoder that keeps its free output buffers.
package v3;

import java.util.ArrayDeque;

public final class c_2 {

    public final ArrayDeque<b_2> b = new ArrayDeque<>();

    public static final class b_2 extends a2.g {
        public int a;
        public long b;
        public byte[] c;
    }
}
