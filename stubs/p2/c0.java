// Stand-in for media3 exoplayer: a media source part; a callback type of it.
package p2;

public final class c0 {

    public interface a_2 {
    }
}
