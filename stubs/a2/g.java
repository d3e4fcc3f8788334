// Stand-in for media3 decoder: a buffer; its owner's release callback.
package a2;

public class g {

    public interface a_2 {
        void a(g buffer);
    }
}
