package bean;

import android.text.TextUtils;

public class ChannelData {

    private String key;

    public String getKey() {
        return TextUtils.isEmpty(key) ? "" : key;
    }
}
