// Stand-in for leanback: an array object adapter; it keeps its items.
package androidx.leanback.widget;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class a_2 {

    private final List<Object> items = new ArrayList<>();

    public void h(int index, Collection<?> added) {
        items.addAll(index, added);
    }

    public int e() {
        return items.size();
    }
}
