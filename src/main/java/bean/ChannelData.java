package bean;

import android.text.TextUtils;

/** The data (programme guide) loaded for a channel, under the channel's key. */
public class ChannelData {

    private String key;

    public String getKey() {
        return TextUtils.isEmpty(key) ? "" : key;
    }
}
