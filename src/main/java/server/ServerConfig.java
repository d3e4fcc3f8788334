/*
 * Shared access to the two stored base URLs, each empty when unset.
 */
package server;

import prefs.Prefs;

public final class ServerConfig {

    public static final ServerConfig current = new ServerConfig();

    public String getBaseUrl() {
        return Prefs.getString("base_url", "");
    }

    public String getAltBaseUrl() {
        return Prefs.getString("alt_base_url", "");
    }
}
