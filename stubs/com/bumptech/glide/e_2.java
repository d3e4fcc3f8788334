// Stand-in for glide: a shrunk helper class; the ijk media source of a URL and its headers, and the OK-key check.
package com.bumptech.glide;

import android.view.KeyEvent;

import tv.danmaku.ijk.media.player.MediaSource;

public final class e_2 {

    public static MediaSource I(String header, String url) {
        return new MediaSource(url, t6.a_2.f(header));
    }

    public static boolean P(KeyEvent event) {
        int code = event.getKeyCode();
        return event.getAction() == KeyEvent.ACTION_UP && (code == KeyEvent.KEYCODE_DPAD_CENTER
                || code == KeyEvent.KEYCODE_ENTER || code == KeyEvent.KEYCODE_NUMPAD_ENTER);
    }
}
