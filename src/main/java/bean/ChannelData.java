/*
 * Programme data for one channel: a key, made empty-safe by getKey, and a public list of string
 * maps that LiveActivity reads for start and title.
 */
package bean;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;

public class ChannelData {

    private String key;
    public List<Map<String, String>> list;

    public String getKey() {
        return TextUtils.isEmpty(key) ? "" : key;
    }
}
