/*
 * Shows the home menu as a two-column grid of the select_home_menu_key labels minus the first, and
 * sends a picked item to a dialog or an activity. showMenu() attaches the adapter, layout and
 * spacing, sizes the window and shows the dialog. onItemClick closes the dialog first, then acts
 * on the index. The first two entries do something only when the host is HomeActivity.
 */
package dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import adapter.MenuAdapter;
import builder.DialogBuilder;
import decoration.SpacingDecoration;
import layout.RecyclerBinding;
import util.ResUtil;

import com.heli.nbjx.tv.R;
import com.shijie.nbjx.tv.ui.activity.HistoryActivity;
import com.shijie.nbjx.tv.ui.activity.HomeActivity;
import com.shijie.nbjx.tv.ui.activity.KeepActivity;
import com.shijie.nbjx.tv.ui.activity.LiveActivity;
import com.shijie.nbjx.tv.ui.activity.PushActivity;
import com.shijie.nbjx.tv.ui.activity.SearchActivity;
import com.shijie.nbjx.tv.ui.activity.SettingActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class HomeMenuDialog implements MenuAdapter.OnItemClickListener {
    public final Activity activity;
    public final AlertDialog dialog;
    public final MenuAdapter adapter;
    public final RecyclerBinding binding;

    public HomeMenuDialog(Activity activity) {
        String[] list = ResUtil.getStringArray(R.array.select_home_menu_key);
        List<String> menu = new ArrayList<>(Arrays.asList(list));
        // Dropping entry 0 shifts every label down by one, so adapter index 0 is the array's
        // second label. The indices in onItemClick follow this shortened list.
        menu.remove(0);
        adapter = new MenuAdapter(this, menu);
        this.activity = activity;
        binding = RecyclerBinding.inflate(LayoutInflater.from(activity));
        dialog = new DialogBuilder(activity, 0).setView(binding.getRoot()).create();
    }

    @Override
    public void onItemClick(int index) {
        if (dialog != null) dialog.dismiss();

        // For index 0 or 1 with a host other than HomeActivity, the later checks don't match
        // either, so the click only dismisses the menu.
        if(index == 0) {
            if (activity instanceof HomeActivity) {
                new HomeSelectDialog(activity).show();
                return;
            }
        }
        if(index == 1) {
            if (activity instanceof HomeActivity) {
                HomeOptionDialog optionDialog = new HomeOptionDialog(activity);
                // type is set before show(), so the option dialog opens with type 0.
                optionDialog.type = 0;
                optionDialog.show();
                return;
            }
        }
        if (index == 2) {
            LiveActivity.start(activity);
            return;
        }
        if (index == 3) {
            HistoryActivity.start(activity);
            return;
        }
        if (index == 4) {
            SearchActivity.start(activity);
            return;
        }
        if (index == 5) {
            PushActivity.start(activity, 2);
            return;
        }
        if (index == 6) {
            KeepActivity.start(activity);
            return;
        }
        // Indices above 7 only dismiss the menu.
        if (index == 7) {
            SettingActivity.start(activity);
        }
    }


    public final void showMenu() {
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.i(new SpacingDecoration(2, 16));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(dialog.getContext(), 2));
        // Posted so it runs after the RecyclerView has been laid out. It sets the adapter's
        // selection again to its own current value.
        binding.recyclerView.post(() -> adapter.setSelectedPosition(adapter.getSelectedPosition()));
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // 0.4 plus 0.2 times 1 gives 60% of the screen width. For example, 1920 pixels give 1152.
        params.width = (int) (ResUtil.getScreenWidth() * (0.4f + 0.2f * 1));
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setDimAmount(0);
        dialog.show();
        // Focus moves to the grid after show(), so key navigation starts inside the menu.
        binding.recyclerView.requestFocus();
    }
}
