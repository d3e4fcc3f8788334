package bean;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;

/** The data (programme guide: start, end, title) loaded for a channel, under the channel's key. */
public class ChannelData {

    private String key;
    public List<Map<String, String>> list;

    public String getKey() {
        return TextUtils.isEmpty(key) ? "" : key;
    }
}
