// Stand-in for media3 extractor: the extractor of one container format.
package e4;

public final class a_2 implements y2.n_2 {
}
