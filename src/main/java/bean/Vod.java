package bean;

/** A video of a site. */
public class Vod {

    public String vod_id;
    public String vod_name;
    public String vod_play_url;

    private Style style;

    /** The video's own style, else the given one, else the default. */
    public Style getStyle(Style style) {
        if (this.style != null) return this.style;
        return style != null ? style : Style.getDefault();
    }
}
