package api;

import com.shijie.nbjx.tv.App;

import java.util.List;

import bean.Result;
import bean.Site;
import config.CurrentConfig;
import net.HttpCallback;
import response.HttpResponse;
import utils.Notify;

public final class SiteConfig {

    public static final class Holder {
        public static final SiteConfig INSTANCE = new SiteConfig();
    }

    public Site getSite(String key) {
        List<Site> sites = CurrentConfig.Holder.INSTANCE.get().getSites();
        for (Site site : sites) if (key.equals(site.getKey())) return site;
        return sites.isEmpty() ? new Site() : sites.get(0);
    }

    public void fetch(String key, String query, m1.i_2 observer) {
        new HttpCallback() {
            @Override
            public void onSuccess(HttpResponse<String> response) {
                observer.g(App.instance.gson.fromJson(response.body, Result.class));
            }

            @Override
            public void onError(HttpResponse<String> response) {
                Notify.show(String.valueOf(response.exception));
            }
        }.get(getSite(key).getApi() + "?" + query);
    }
}
