// Stand-in for media3 extractor: an extractor.
package y2;

public interface n_2 {
}
