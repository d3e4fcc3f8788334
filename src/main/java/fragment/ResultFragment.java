/*
 * TypeFragment that queries by URL-encoded keyword and loads further pages as each arrives.
 */
package fragment;

import android.net.Uri;
import android.view.View;

import java.util.List;

import api.SiteConfig;
import app.dispatch.ActionDispatcher;
import bean.Style;
import bean.Vod;

public class ResultFragment extends TypeFragment {

    @Override
    public void getVideo(String keyword, String page) {
        // The base onCreateView passes getTypeId() here, making the typeId from of() the keyword.
        SiteConfig.Holder.INSTANCE.fetch(getKey(), "wd=" + Uri.encode(keyword) + "&pg=" + page, new ActionDispatcher(this, 0));
    }

    public void addItems(List<Vod> list) {
        addVideo(list, Style.getDefault());
        binding.progress.b.setVisibility(View.GONE);
        // Requests the next page right away, so pages keep loading until pager.hasMore is false.
        if (pager.hasMore) getVideo(getTypeId(), String.valueOf(++pager.page));
    }
}
