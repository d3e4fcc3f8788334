// Stand-in for androidx viewbinding: the binding of an included progress view.
package h2;

import android.view.View;

public final class p_2 {

    public final View b;

    public p_2(View b) {
        this.b = b;
    }
}
