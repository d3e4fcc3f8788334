// Stand-in for media3 common: a video size.
package q1;

public final class s0_2 implements h_2 {

    public static final String f = "0";
    public static final String g = "1";
    public static final String h = "2";
    public static final String i = "3";

    public final int a;
    public final int b;
    public final int c;
    public final float d;

    public s0_2(int a, int b, int c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
