// Stand-in for media3 extractor: a binary search seeker; its time converter.
package y2;

public final class e_2 {

    public interface d_2 {
        long c(long time);
    }
}
