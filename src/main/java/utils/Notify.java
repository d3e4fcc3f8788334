/*
 * Shows short toasts, either raw text or the entry of the error string array picked by index.
 */
package utils;

import android.widget.Toast;

import com.heli.nbjx.tv.R;
import com.shijie.nbjx.tv.App;

import util.ResUtil;

public final class Notify {

    public static void show(String text) {
        Toast.makeText(App.instance, text, Toast.LENGTH_SHORT).show();
    }

    public static void showError(int index) {
        show(ResUtil.getStringArray(R.array.error)[index]);
    }
}
