/*
 * Fragment listing one site category's videos as rows of focusable titles in a vertical grid. of()
 * stores the site key and typeId as arguments; onCreateView builds the view and fetches page 1
 * through SiteConfig. addVideo cuts a list into rows of five for the adapter, whose callback
 * addRow builds one horizontal layout per row. Pressing down on the last row fetches the next page
 * while Pager says more remain, and clicking a title opens VideoActivity.
 */
package fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.shijie.nbjx.tv.ui.activity.VideoActivity;
import com.shijie.nbjx.tv.ui.custom.CustomVerticalGridView;

import java.util.ArrayList;
import java.util.List;

import api.SiteConfig;
import app.dispatch.ActionHandler;
import bean.Result;
import bean.ScrollState;
import bean.Style;
import bean.Vod;

public class TypeFragment extends Fragment {

    public Bundle args;
    public final Pager pager = new Pager();
    public final List<Filter> filters = new ArrayList<>();
    public final androidx.leanback.widget.a_2 adapter = new androidx.leanback.widget.a_2(this::addRow);
    public ScrollState restore;
    public Binding binding;
    /**
     * Set once any title gains focus and never cleared in this class.
     */
    public boolean focused;

    /**
     * Generic so subclasses such as ResultFragment come back with their own type; onCreate reads
     * these arguments, so fragments must be created through this.
     */
    public static <T extends TypeFragment> T of(T fragment, String key, String typeId) {
        Bundle args = new Bundle();
        args.putString("key", key);
        args.putString("typeId", typeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        args = getArguments();
        // Only the focused row index is restored; getInt yields 0 if the key is absent.
        if (savedInstanceState != null) (restore = new ScrollState()).position = savedInstanceState.getInt("position");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new Binding(getActivity());
        getVideo(getTypeId(), "1");
        return binding;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the index of the focused row layout, or -1 when no row holds focus.
        outState.putInt("position", binding.recycler.indexOfChild(binding.recycler.getFocusedChild()));
    }

    public String getKey() {
        return args.getString("key");
    }

    public String getTypeId() {
        return args.getString("typeId");
    }

    /**
     * Throws if no filter has been added.
     */
    public Filter getCurrent() {
        return filters.get(0);
    }

    public void addVideo(List<Vod> list, Style style) {
        List<List<Vod>> rows = new ArrayList<>();
        // Slices five at a time; 12 items become rows of 5, 5 and 2. Rows are subList views, so
        // list must not change size afterwards.
        for (int i = 0; i < list.size(); i += 5) rows.add(list.subList(i, Math.min(i + 5, list.size())));
        adapter.h(adapter.e(), rows);
    }

    public void getVideo(String typeId, String page) {
        // Showing progress also keeps onKey from requesting another page until something hides it.
        binding.progress.b.setVisibility(View.VISIBLE);
        SiteConfig.Holder.INSTANCE.fetch(getKey(), "t=" + typeId + "&pg=" + page, new ActionHandler(this, 8));
    }

    @SuppressWarnings("unchecked")
    private void addRow(Object row) {
        LinearLayout view = new LinearLayout(binding.getContext());
        // A row may be a single Vod or a list; a single one is wrapped so both take the same loop.
        for (Vod vod : row instanceof Vod ? List.of((Vod) row) : (List<Vod>) row) {
            TextView text = new TextView(binding.getContext());
            text.setText(vod.vod_name);
            // Padding values are raw pixels.
            text.setPadding(24, 8, 24, 8);
            text.setFocusable(true);
            text.setOnFocusChangeListener((v, hasFocus) -> focused |= hasFocus);
            text.setOnClickListener(v -> VideoActivity.start(getActivity(), getKey(), vod.vod_id));
            text.setOnKeyListener(this::onKey);
            view.addView(text);
        }
        binding.recycler.addView(view);
    }

    private boolean onKey(View view, int keyCode, KeyEvent event) {
        // Down from the last row loads the next page, once the page before has loaded.
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN && pager.hasMore
                && binding.progress.b.getVisibility() != View.VISIBLE
                && view.getParent() == binding.recycler.getChildAt(binding.recycler.getChildCount() - 1)) {
            getVideo(getTypeId(), String.valueOf(++pager.page));
        }
        // Returns false so the key still moves focus as usual; only ACTION_DOWN counts, so one
        // press asks once, and the page is incremented before the request, e.g. page 1 becomes
        // pg=2.
        return false;
    }

    public static final class Pager {

        public int page = 1;
        public boolean hasMore;

        public void update(Result result) {
            // True while the current page is below the total, e.g. page 2 of 3 is true and 3 of 3
            // false.
            hasMore = page < result.getPageCount();
        }
    }

    public static final class Filter {

        public Style style;
    }

    public static final class Binding extends FrameLayout {

        public final CustomVerticalGridView recycler;
        public final h2.p_2 progress;

        /**
         * This layout is the fragment's root view; progress's view is added after the grid, so
         * FrameLayout draws it on top.
         */
        Binding(Context context) {
            super(context);
            addView(recycler = new CustomVerticalGridView(context, null));
            addView((progress = new h2.p_2(new ProgressBar(context))).b);
        }
    }
}
