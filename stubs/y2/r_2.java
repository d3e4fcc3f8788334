// Stand-in for media3 extractor: an extractors factory.
package y2;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public interface r_2 {

    n_2[] c();

    n_2[] f(Uri uri, Map<String, List<String>> headers);
}
