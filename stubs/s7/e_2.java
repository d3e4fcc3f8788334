// Stand-in for a preconditions helper: the argument check.
package s7;

public final class e_2 {

    public static void f(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }
}
