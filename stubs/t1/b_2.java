// Stand-in for media3 common: rebuilds objects from a list of bundles.
package t1;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {

    public static List<q1.h_2> a(q1.h_2.a_2 creator, List<Bundle> bundles) {
        List<q1.h_2> list = new ArrayList<>();
        for (Bundle bundle : bundles) list.add(creator.e(bundle));
        return list;
    }
}
