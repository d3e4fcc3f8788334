// Stand-in for media3 extractor: the subtitle extractor; it keeps its samples and hands each written one on.
package u3;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class k_2 {

    public final Encoder b;
    public final List<a_2> d = new ArrayList<>();
    public final long k;
    private final Consumer<a_2> output;

    public k_2(Encoder b, long k, Consumer<a_2> output) {
        this.b = b;
        this.k = k;
        this.output = output;
    }

    public void a(a_2 sample) {
        output.accept(sample);
    }

    public interface Encoder {
        byte[] R(List<?> cues, long duration);
    }

    public static final class a_2 {
        public final long a;
        public final byte[] b;

        public a_2(long a, byte[] b) {
            this.a = a;
            this.b = b;
        }
    }
}
