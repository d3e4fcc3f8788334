// Stand-in for media3 common: timed metadata.
package q1;

public final class y_2 {
}
