// Stand-in for media3 common: a heart rating.
package q1;

public final class t_2 implements h_2 {

    public static final String e = "1";
    public static final String f = "2";

    public final boolean a;
    public final boolean b;

    public t_2() {
        this.a = false;
        this.b = false;
    }

    public t_2(boolean b) {
        this.a = true;
        this.b = b;
    }
}
