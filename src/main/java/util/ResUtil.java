/*
 * Reads string resources and the screen width through App.instance; getString fills format
 * arguments into the resource's placeholders.
 */
package util;

import com.shijie.nbjx.tv.App;

public final class ResUtil {

    public static String[] getStringArray(int id) {
        return App.instance.getResources().getStringArray(id);
    }

    public static String getString(int id, Object... args) {
        return App.instance.getString(id, args);
    }

    public static int getScreenWidth() {
        return App.instance.getResources().getDisplayMetrics().widthPixels;
    }
}
