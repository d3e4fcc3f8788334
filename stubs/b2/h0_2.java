// Stand-in for media3 exoplayer: the player's internal part; a callback type of it.
package b2;

public final class h0_2 {

    public interface e_2 {
    }
}
