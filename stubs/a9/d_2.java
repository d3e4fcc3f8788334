// Stand-in for a logger library: a logger for one tag, over android.util.Log.
package a9;

import android.util.Log;

public final class d_2 {

    private final String tag;

    private d_2(String tag) {
        this.tag = tag;
    }

    public static d_2 a(String tag) {
        return new d_2(tag);
    }

    public void e(String message) {
        Log.d(tag, message);
    }
}
