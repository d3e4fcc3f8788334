/*
 * Menu dialog listing each home option with its saved value; picking one closes the menu and opens
 * an InputDialog that edits the matching preference key.
 */
package dialog;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import adapter.MenuAdapter;
import builder.DialogBuilder;
import layout.RecyclerBinding;
import prefs.Prefs;
import util.ResUtil;

import com.heli.nbjx.tv.R;

import java.util.ArrayList;
import java.util.List;

public final class HomeOptionDialog implements MenuAdapter.OnItemClickListener {

    public static final String[] KEYS = {"home_site"};

    public final Activity activity;
    public final AlertDialog dialog;
    public final RecyclerBinding binding;
    public int type;

    public HomeOptionDialog(Activity activity) {
        this.activity = activity;
        binding = RecyclerBinding.inflate(LayoutInflater.from(activity));
        dialog = new DialogBuilder(activity, 0).setView(binding.getRoot()).create();
    }

    public void show() {
        String[] names = ResUtil.getStringArray(R.array.home_option);
        List<String> items = new ArrayList<>();
        // Labels read name, full-width colon, value; e.g. a name Site with saved abc shows as
        // Site：abc. Names are matched to KEYS by index, so the home_option array may not have more
        // entries than KEYS or this throws.
        for (int i = 0; i < names.length; i++) items.add(names[i] + "：" + Prefs.getString(KEYS[i], ""));
        // A new adapter is built on each show, so labels reflect preferences saved since the last
        // one.
        binding.recyclerView.setAdapter(new MenuAdapter(this, items));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
        dialog.show();
    }

    @Override
    public void onItemClick(int index) {
        dialog.dismiss();
        new InputDialog(activity, KEYS[index]).show();
    }
}
