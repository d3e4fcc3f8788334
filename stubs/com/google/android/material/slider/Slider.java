// Stand-in for material components: a slider view; the listener of its value.
package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Slider extends View {

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface a_2 {
        void a(float value);
    }
}
