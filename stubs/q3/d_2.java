// Stand-in for media3 extractor: the extractor of one container format.
package q3;

public final class d_2 implements y2.n_2 {
}
