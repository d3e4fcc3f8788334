// Stand-in for media3 exoplayer: the codec list; a score given to a codec.
package j2;

public final class p_2 {

    public interface f_2 {
        int c(Object obj);
    }
}
