/*
 * Looks up a configured site by key and queries its API. fetch joins the site's API address and
 * the query with "?". It parses the reply body into a Result with the app's shared Gson and passes
 * that Result to the observer.
 */
package api;

import com.shijie.nbjx.tv.App;

import java.util.List;

import bean.Result;
import bean.Site;
import callback.RequestCallback;
import config.CurrentConfig;

public final class SiteConfig {

    public static final class Holder {
        public static final SiteConfig INSTANCE = new SiteConfig();
    }

    /**
     * The key must not be null when any site exists. With no match it falls back to the first
     * site, and with no sites to a new empty Site. For example, key "z" with sites [a, b] returns
     * a.
     */
    public Site getSite(String key) {
        List<Site> sites = CurrentConfig.Holder.INSTANCE.get().getSites();
        for (Site site : sites) if (key.equals(site.getKey())) return site;
        return sites.isEmpty() ? new Site() : sites.get(0);
    }

    public void fetch(String key, String query, m1.i_2 observer) {
        RequestCallback.get(getSite(key).getApi() + "?" + query, body -> observer.g(App.instance.gson.fromJson(body, Result.class)));
    }
}
