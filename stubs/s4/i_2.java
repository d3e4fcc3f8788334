// Stand-in for media3 exoplayer: a playlist tracker; its handler and a call that hands a handler on.
package s4;

public interface i_2 {

    interface d_2 {
        void a();

        void d(i_2 source);
    }

    interface e_2 {
        void a(d_2 handler, i_2 source);
    }
}
