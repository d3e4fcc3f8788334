package server;

import prefs.Prefs;

/**
 * The video API servers, as set in the settings "base_url" and "alt_base_url".
 */
public final class ServerConfig {

    public static final ServerConfig current = new ServerConfig();

    public String getBaseUrl() {
        return Prefs.getString("base_url", "");
    }

    public String getAltBaseUrl() {
        return Prefs.getString("alt_base_url", "");
    }
}
