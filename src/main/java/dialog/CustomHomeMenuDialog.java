/*
 * Lets the user pick a home menu entry from the full select_home_menu_key array. The chosen index
 * is stored under home_menu_key, and the label on the owning screen is refreshed. The activity
 * must be a SettingCustomActivity, because onItemClick casts it.
 */
package dialog;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import adapter.MenuAdapter;
import builder.DialogBuilder;
import common.Utils;
import layout.RecyclerBinding;
import prefs.Prefs;
import util.ResUtil;

import com.heli.nbjx.tv.R;
import com.shijie.nbjx.tv.ui.activity.SettingCustomActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CustomHomeMenuDialog implements MenuAdapter.OnItemClickListener {
    public final Activity activity;
    public final AlertDialog dialog;
    public final MenuAdapter adapter;
    public final RecyclerBinding binding;


    public CustomHomeMenuDialog(Activity activity) {
        String[] list = ResUtil.getStringArray(R.array.select_home_menu_key);
        List<String> menu = new ArrayList<>(Arrays.asList(list));
        adapter = new MenuAdapter(this, menu);
        this.activity = activity;
        binding = RecyclerBinding.inflate(LayoutInflater.from(activity));
        dialog = new DialogBuilder(activity, 0).setView(binding.getRoot()).create();
    }

    @Override
    public void onItemClick(int index) {
        // The stored value and the label are updated after the dismiss.
        if (dialog != null) {
            dialog.dismiss();
        }
        // The label is looked up through Utils.getHomeMenuIndex() rather than from index directly,
        // so the shown text follows whatever that method derives from the stored value.
        Prefs.put("home_menu_key", index);
        ((SettingCustomActivity)activity).binding.homeMenuValue.setText(ResUtil.getStringArray(R.array.select_home_menu_key)[Utils.getHomeMenuIndex()]);
    }


}
