/*
 * Dialog listing the loaded sites by name; choosing one saves its key as home_site and asks a
 * HomeActivity host to show its home.
 */
package dialog;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.shijie.nbjx.tv.ui.activity.HomeActivity;

import adapter.MenuAdapter;
import bean.Site;
import builder.DialogBuilder;
import config.CurrentConfig;
import layout.RecyclerBinding;
import prefs.Prefs;

import java.util.ArrayList;
import java.util.List;

public final class HomeSelectDialog implements MenuAdapter.OnItemClickListener {

    public final AlertDialog dialog;
    public final RecyclerBinding binding;
    /**
     * Captured when the dialog is built; a later CurrentConfig.load swaps in a new list that this
     * dialog does not see.
     */
    public final List<Site> sites = CurrentConfig.Holder.INSTANCE.get().getSites();

    public HomeSelectDialog(Activity activity) {
        binding = RecyclerBinding.inflate(LayoutInflater.from(activity));
        dialog = new DialogBuilder(activity, 0).setView(binding.getRoot()).create();
    }

    public void show() {
        List<String> names = new ArrayList<>();
        for (Site site : sites) names.add(site.getName());
        binding.recyclerView.setAdapter(new MenuAdapter(this, names));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(dialog.getContext(), 1));
        dialog.show();
    }

    @Override
    public void onItemClick(int index) {
        Prefs.put("home_site", sites.get(index).getKey());
        dialog.dismiss();
        // The refresh only happens when the context the view was inflated with is a HomeActivity;
        // otherwise just the preference changes.
        if (binding.getRoot().getContext() instanceof HomeActivity home) home.showHome();
    }
}
