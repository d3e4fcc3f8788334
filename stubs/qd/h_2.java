// Stand-in for jsoup: an element; the append of a node's text to a builder.
package qd;

public final class h_2 {

    public static void m0(l_2 node, StringBuilder builder) {
        builder.append(node.text);
    }
}
