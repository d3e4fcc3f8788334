// Stand-in for jsoup: a node visitor, called on the way into and out of each node.
package sd;

public interface f_2 {

    void a(qd.l_2 node, int depth);

    void d(qd.l_2 node, int depth);
}
