// Stand-in for media3 exoplayer: a track group array.
package p2;

public final class r0_2 implements q1.h_2 {

    public static final String e = "0";

    public final q1.l0_2[] a;

    public r0_2(q1.l0_2... a) {
        this.a = a;
    }
}
