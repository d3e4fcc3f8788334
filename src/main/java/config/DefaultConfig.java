package config;

import prefs.Prefs;

/** The default config's URL, kept in settings. */
public final class DefaultConfig {

    public static String getUrl() {
        return Prefs.getString("default_url", "");
    }
}
