// Stand-in for androidx core: the listener of content committed by an input method.
package t0;

import android.os.Bundle;

public interface d_2 {

    boolean i(e_2 content, int flags, Bundle bundle);
}
