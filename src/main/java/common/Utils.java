package common;

import android.view.View;

import prefs.Prefs;

public final class Utils {

    public static View findChildViewById(View root, int id) {
        return root.findViewById(id);
    }

    /** What the MENU key opens: 0 the home menu, n > 0 its entry n - 1 (set in SettingCustomActivity). */
    public static int getHomeMenuIndex() {
        return Prefs.getInt("home_menu_key", 0);
    }
}
