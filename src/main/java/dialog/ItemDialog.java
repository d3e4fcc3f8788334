/*
 * Fragment showing the host VideoActivity's items in a four-column grid, with item actions routed
 * through an ActionDispatcher built on this dialog.
 */
package dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.shijie.nbjx.tv.ui.activity.VideoActivity;

import adapter.ItemAdapter;
import app.dispatch.ActionDispatcher;
import layout.RecyclerBinding;

public final class ItemDialog extends com.google.android.material.bottomsheet.b_2 {

    public VideoActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Casts the host, so this dialog may only be shown from a VideoActivity.
        activity = (VideoActivity) getActivity();
        RecyclerBinding binding = RecyclerBinding.inflate(inflater);
        binding.recyclerView.setAdapter(ItemAdapter.of(activity.items, new ActionDispatcher(this, 0)));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        return binding.getRoot();
    }
}
