/*
 * Wraps a list of Item beans as a MenuAdapter. It copies each item's name into a label list, and
 * when a row is clicked it turns the index back into its Item before calling the listener.
 */
package adapter;

import java.util.ArrayList;
import java.util.List;

import bean.Item;

public final class ItemAdapter {

    public interface OnClickListener {
        void onItemClick(Item item);
    }

    public static MenuAdapter of(List<Item> items, OnClickListener listener) {
        List<String> names = new ArrayList<>();
        for (Item item : items) names.add(item.name);
        return new MenuAdapter(index -> listener.onItemClick(items.get(index)), names);
    }
}
