// Stand-in for media3 common: an object that can be rebuilt from a Bundle.
package q1;

import android.os.Bundle;

public interface h_2 {

    interface a_2 {
        h_2 e(Bundle bundle);
    }
}
