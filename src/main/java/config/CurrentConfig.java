/*
 * Singleton holding the site list and live array parsed from the JSON at the saved config_url;
 * load replaces both and does nothing when no URL is saved.
 */
package config;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.shijie.nbjx.tv.App;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import bean.Site;
import prefs.Prefs;
import resource.Resource;
import utils.Notify;

public final class CurrentConfig {

    /**
     * Nested holder class, so INSTANCE is built the first time Holder is touched.
     */
    public static final class Holder {
        public static final CurrentConfig INSTANCE = new CurrentConfig();
    }

    private volatile List<Site> sites = new ArrayList<>();
    private volatile JsonArray lives = new JsonArray();

    public CurrentConfig get() {
        return this;
    }

    public String getUrl() {
        return Prefs.getString("config_url", "");
    }

    public List<Site> getSites() {
        return sites;
    }

    public JsonArray getLives() {
        return lives;
    }

    public void load() {
        String url = getUrl();
        if (url.isEmpty()) return;
        try (InputStream in = Resource.newResource(url).getInputStream()) {
            JsonObject json = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            List<Site> list = App.instance.gson.fromJson(json.get("sites"), new TypeToken<List<Site>>() { }.getType());
            // Missing or null sites or lives become empty collections, so the getters never return
            // null. sites is assigned before lives is read, so a failure on lives leaves the new
            // sites with the old lives.
            sites = list == null ? new ArrayList<>() : list;
            JsonArray live = json.getAsJsonArray("lives");
            lives = live == null ? new JsonArray() : live;
        } catch (Exception e) {
            // Errors are posted to the main looper so Notify.show runs on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> Notify.show(e.toString()));
        }
    }
}
