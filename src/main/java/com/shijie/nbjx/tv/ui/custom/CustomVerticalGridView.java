/*
 * Vertical LinearLayout keeping a selected child index and giving that child focus.
 */
package com.shijie.nbjx.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class CustomVerticalGridView extends LinearLayout {

    private int selected;

    public CustomVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Clamps to 0..childCount-1, so moving past either end stays put; e.g. 3 children and position
     * 5 gives 2. With no children the result is 0 and getChildAt returns null, so nothing gets
     * focus.
     */
    public void setSelectedPosition(int position) {
        selected = Math.max(0, Math.min(position, getChildCount() - 1));
        View child = getChildAt(selected);
        if (child != null) child.requestFocus();
    }

    public void moveDown() {
        setSelectedPosition(selected + 1);
    }

    public void moveUp() {
        setSelectedPosition(selected - 1);
    }

    public void resetFocus() {
        setSelectedPosition(0);
    }
}
