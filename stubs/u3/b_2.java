// Stand-in for media3 extractor: cues with their start time and duration.
package u3;

import java.util.List;

public final class b_2 {

    public final List<?> a;
    public final long b;
    public final long c;

    public b_2(List<?> a, long b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
