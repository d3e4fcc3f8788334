/*
 * Singleton that reads the release URL from the app's string resources through the global App
 * instance.
 */
package api;

import com.heli.nbjx.tv.R;
import com.shijie.nbjx.tv.App;

public final class ApiConfig {

    public static final ApiConfig INSTANCE = new ApiConfig();

    public String getReleaseUrl() {
        return App.instance.getString(R.string.release_url);
    }
}
