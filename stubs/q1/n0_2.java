// Stand-in for media3 common: track selection parameters, with their builder.
package q1;

import android.os.Bundle;

public final class n0_2 implements h_2 {

    public final Bundle a;

    public n0_2(b_2 builder) {
        this.a = builder.a;
    }

    public static final class b_2 {
        public final Bundle a;

        public b_2(Bundle a) {
            this.a = a;
        }
    }
}
