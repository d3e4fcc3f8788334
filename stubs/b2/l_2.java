// Stand-in for media3 exoplayer: a playback error, from a Bundle or from a cause and an error code.
package b2;

import android.os.Bundle;

public final class l_2 extends Exception implements q1.h_2 {

    public final Bundle a;
    public final int code;

    public l_2(Bundle a) {
        this.a = a;
        this.code = 0;
    }

    private l_2(Throwable cause, int code) {
        super(cause);
        this.a = null;
        this.code = code;
    }

    public static l_2 b(RuntimeException cause, int code) {
        return new l_2(cause, code);
    }
}
