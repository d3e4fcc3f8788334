// Stand-in for media3 common: playback parameters (speed and pitch).
package q1;

public final class d0_2 implements h_2 {

    public static final String e = "0";
    public static final String f = "1";

    public final float a;
    public final float b;

    public d0_2(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
