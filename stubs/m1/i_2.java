// Stand-in for androidx lifecycle: an observer of a value.
package m1;

public interface i_2 {

    void g(Object obj);
}
