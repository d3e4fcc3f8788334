// Stand-in for material components: a slider view, which hands a value set on it, or moved by one
// with LEFT and RIGHT, to its listeners.
package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class Slider extends View {

    private final List<a_2> listeners = new ArrayList<>();
    private float value;

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
    }

    public void addOnChangeListener(a_2 listener) {
        listeners.add(listener);
    }

    public void setValue(float value) {
        this.value = value;
        for (a_2 listener : listeners) listener.a(value);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_DPAD_LEFT && keyCode != KeyEvent.KEYCODE_DPAD_RIGHT) return super.onKeyDown(keyCode, event);
        setValue(value + (keyCode == KeyEvent.KEYCODE_DPAD_LEFT ? -1 : 1));
        return true;
    }

    public interface a_2 {
        void a(float value);
    }
}
