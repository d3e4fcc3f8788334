// Stand-in for leanback: an array object adapter; it keeps its items and hands each added one to its presenter.
package androidx.leanback.widget;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;

public final class a_2 {

    private final List<Object> items = new ArrayList<>();
    private final Consumer<Object> presenter;

    public a_2(Consumer<Object> presenter) {
        this.presenter = presenter;
    }

    public void h(int index, Collection<?> added) {
        items.addAll(index, added);
        added.forEach(presenter);
    }

    public int e() {
        return items.size();
    }
}
