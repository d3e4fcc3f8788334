// Stand-in for media3 common: a group of text cues.
package s1;

public final class b_2 {
}
