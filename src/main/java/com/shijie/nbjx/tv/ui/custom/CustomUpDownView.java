/*
 * TextView that hands D-pad down presses to a registered Callback instead of TextView's own key
 * handling.
 */
package com.shijie.nbjx.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.TextView;

public class CustomUpDownView extends TextView {

    public interface Callback {
        void onDown();
    }

    private Callback callback;

    public CustomUpDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Down is consumed, returning true, only while a callback is set; with none, and for every
     * other key, TextView's default handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && callback != null) {
            callback.onDown();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
