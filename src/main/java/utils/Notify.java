package utils;

import android.widget.Toast;

import com.shijie.nbjx.tv.App;

public final class Notify {

    public static void show(String text) {
        Toast.makeText(App.instance, text, Toast.LENGTH_SHORT).show();
    }
}
