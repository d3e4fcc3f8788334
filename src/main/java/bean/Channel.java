/*
 * Live channel entry parsed from JSON. The key, name and url getters turn null or empty values
 * into "", and getParse turns a missing value into 0, so callers need no null checks there. header
 * and format are returned as parsed and may be null.
 */
package bean;

import android.text.TextUtils;

public class Channel {

    private String key;
    private String name;
    private String url;
    public String msg;
    private Integer parse;
    private String header;
    private String format;

    public String getKey() {
        return TextUtils.isEmpty(key) ? "" : key;
    }

    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public String getUrl() {
        return TextUtils.isEmpty(url) ? "" : url;
    }

    public Integer getParse() {
        return parse == null ? 0 : parse;
    }

    public String getHeader() {
        return header;
    }

    public String getFormat() {
        return format;
    }
}
