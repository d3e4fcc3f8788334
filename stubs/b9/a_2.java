// Stand-in for a permission library: the callback of a permission request.
package b9;

import java.util.List;

public interface a_2 {

    void e(boolean granted, List<String> grantedList, List<String> deniedList);
}
