package config;

import prefs.Prefs;

/** The extra config's URL, kept in settings. */
public final class ExtraConfig {

    public static String getUrl() {
        return Prefs.getString("extra_url", "");
    }
}
