// Stand-in for media3 common: a set of listeners; an event sent to each.
package t1;

public final class m_2 {

    public interface a_2 {
        void invoke(Object listener);
    }
}
