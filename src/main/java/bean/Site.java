package bean;

/** A site of the current config ("sites"). */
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

    /** The site's own style, else the given one. */
    public Style getStyle(Style style) {
        return this.style != null ? this.style : style;
    }
}
