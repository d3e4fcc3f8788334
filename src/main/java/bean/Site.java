/*
 * Site entry from the loaded configuration, with a key, a name and an API address.
 */
package bean;

public class Site {

    private String key;
    private String name;
    private String api;
    private Style style;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getApi() {
        return api;
    }

    /**
     * Returns this site's own style if it has one, otherwise the given fallback, which may itself
     * be null.
     */
    public Style getStyle(Style style) {
        return this.style != null ? this.style : style;
    }
}
