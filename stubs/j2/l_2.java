// Stand-in for media3 exoplayer: the info of a media codec, with its two checks of a format.
package j2;

public interface l_2 {

    boolean g(q1.s_2 format);

    boolean e(q1.s_2 format, boolean flag);
}
