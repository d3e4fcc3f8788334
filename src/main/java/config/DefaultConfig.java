/*
 * Reads the saved default_url preference, an empty string when unset.
 */
package config;

import prefs.Prefs;

public final class DefaultConfig {

    public static String getUrl() {
        return Prefs.getString("default_url", "");
    }
}
