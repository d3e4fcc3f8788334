// Stand-in for material components: a slider view, which hands a value set on it to its listeners.
package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class Slider extends View {

    private final List<a_2> listeners = new ArrayList<>();

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
    }

    public void addOnChangeListener(a_2 listener) {
        listeners.add(listener);
    }

    public void setValue(float value) {
        for (a_2 listener : listeners) listener.a(value);
    }

    public interface a_2 {
        void a(float value);
    }
}
