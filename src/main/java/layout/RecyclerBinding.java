/*
 * Wraps a RecyclerView inflated from the recycler layout; that view is both the root and the list.
 */
package layout;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.heli.nbjx.tv.R;

public final class RecyclerBinding {

    public final RecyclerView recyclerView;

    public RecyclerBinding(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public RecyclerView getRoot() {
        return recyclerView;
    }

    public static RecyclerBinding inflate(LayoutInflater inflater) {
        // The layout's root must itself be a RecyclerView or the cast throws; it is inflated
        // without a parent.
        return new RecyclerBinding((RecyclerView) inflater.inflate(R.layout.recycler, null, false));
    }
}
