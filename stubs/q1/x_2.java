// Stand-in for media3 common: media metadata.
package q1;

public final class x_2 {
}
