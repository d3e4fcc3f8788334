// Stand-in for media3 common: a rating; the key of its rating type.
package q1;

public final class g0_2 {

    public static final String a = "0";
}
