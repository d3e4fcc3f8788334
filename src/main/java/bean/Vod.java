/*
 * Video entry from a site reply: id, name and the raw play string.
 */
package bean;

public class Vod {

    public String vod_id;
    public String vod_name;
    public String vod_play_url;

    private Style style;

    /**
     * Picks its own style, then the given one, then the grid default, so the result is never null.
     */
    public Style getStyle(Style style) {
        if (this.style != null) return this.style;
        return style != null ? style : Style.getDefault();
    }
}
