/*
 * TextView that shows a status line in green for success or red for errors, setting the colour
 * before the text.
 */
package ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

public class MessageView extends TextView {

    public MessageView(Context context) {
        super(context);
    }

    public MessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showSuccess(String text) {
        setTextColor(Color.GREEN);
        setText(text);
    }

    public void showError(String text) {
        setTextColor(Color.RED);
        setText(text);
    }
}
