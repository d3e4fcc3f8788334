/*
 * Shows a list of strings as focusable, centred text rows in a RecyclerView and reports clicks by
 * position. The caller supplies the labels and a click callback. The adapter keeps one selected
 * position, and binding that row makes it request focus. Setting the selection rebinds all rows,
 * which moves focus to the chosen row.
 */
package adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    public final OnItemClickListener listener;
    public final List<String> items;
    /**
     * Starts at 0, so the first row requests focus on first bind unless another position is set.
     */
    private int selectedPosition;

    public MenuAdapter(OnItemClickListener listener, List<String> items) {
        this.listener = listener;
        this.items = items;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Rebinds every row so the newly selected row runs the focus request in onBindViewHolder.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setFocusable(true);
        view.setGravity(Gravity.CENTER);
        // Padding and text size are fixed numbers, the same for every row.
        view.setPadding(16, 16, 16, 16);
        view.setTextSize(18);
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView view = (TextView) holder.itemView;
        view.setText(items.get(position));
        // The lambda captures the position at bind time, so a click reports the index the row was
        // last bound with.
        view.setOnClickListener(v -> listener.onItemClick(position));
        // The focus request is posted so it runs after the current binding pass, once the row can
        // be laid out and attached.
        if (position == selectedPosition) view.post(view::requestFocus);
    }
}
