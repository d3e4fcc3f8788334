// Stand-in for media3 extractor: the extractor of one container format.
package d3;

public final class b_2 implements y2.n_2 {
}
