/*
 * Static helpers: a view lookup that delegates to findViewById, and the saved home menu index from
 * Prefs, 0 when unset.
 */
package common;

import android.view.View;

import prefs.Prefs;

public final class Utils {

    public static View findChildViewById(View root, int id) {
        return root.findViewById(id);
    }

    public static int getHomeMenuIndex() {
        return Prefs.getInt("home_menu_key", 0);
    }
}
