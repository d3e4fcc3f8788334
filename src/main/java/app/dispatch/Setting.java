/*
 * Reads and stores the text size that CastActivity applies to its subtitle, under the preference
 * key "size", with 16 as the default.
 */
package app.dispatch;

import prefs.Prefs;

public final class Setting {

    public static int getSize() {
        return Prefs.getInt("size", 16);
    }

    public static void putSize(int size) {
        Prefs.put("size", size);
    }
}
