// Stand-in for media3 exoplayer: the timeout exception; it keeps the kind of operation that timed out.
package b2;

public final class i0_2 extends RuntimeException {

    public final int a;

    public i0_2(int a) {
        this.a = a;
    }
}
