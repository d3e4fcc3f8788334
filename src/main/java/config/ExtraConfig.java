/*
 * Reads the saved extra_url preference, an empty string when unset.
 */
package config;

import prefs.Prefs;

public final class ExtraConfig {

    public static String getUrl() {
        return Prefs.getString("extra_url", "");
    }
}
