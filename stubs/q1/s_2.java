// Stand-in for media3 common: a media format.
package q1;

public final class s_2 {
}
