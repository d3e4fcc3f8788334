// Stand-in for media3 common: audio attributes.
package q1;

public final class d_2 implements h_2 {

    public static final String h = "0";
    public static final String i = "1";
    public static final String j = "2";
    public static final String k = "3";
    public static final String l = "4";

    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;

    public d_2(int a, int b, int c, int d, int e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
