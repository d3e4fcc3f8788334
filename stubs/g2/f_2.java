// Stand-in for media3 exoplayer: a drm event dispatcher; one of its calls.
package g2;

public final class f_2 {

    public interface a_2 {
        void a();
    }
}
