// Stand-in for media3 common: a track group.
package q1;

import android.os.Bundle;

public final class l0_2 implements h_2 {

    public static final h_2.a_2 h = l0_2::new;

    public final Bundle a;

    public l0_2(Bundle a) {
        this.a = a;
    }
}
