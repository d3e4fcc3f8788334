// Stand-in for a utility library: turns a header JSON into a string map.
package t6;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class a_2 {

    public static Map<String, String> f(String header) {
        Map<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(header)) return map;
        try {
            JSONObject json = new JSONObject(header);
            for (Iterator<String> keys = json.keys(); keys.hasNext();) {
                String key = keys.next();
                map.put(key, json.getString(key));
            }
        } catch (JSONException e) {
            return map;
        }
        return map;
    }
}
