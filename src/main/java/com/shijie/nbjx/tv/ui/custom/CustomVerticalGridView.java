package com.shijie.nbjx.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** A vertical list of rows with one selected row, which takes the focus. */
public class CustomVerticalGridView extends LinearLayout {

    private int selected;

    public CustomVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Selects the row at position (kept within the rows) and focuses it. */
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

    /** Back to the first row. */
    public void resetFocus() {
        setSelectedPosition(0);
    }
}
