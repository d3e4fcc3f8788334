/*
 * Holder for a notify dialog's views: root, a bottom LinearLayout, an image, and text views for
 * title, text, negative, positive and test.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class DialogNotifyBinding {

    public final RelativeLayout root;
    public final LinearLayout bottom;
    public final ImageView code;
    public final TextView negative;
    public final TextView positive;
    public final TextView test;
    public final TextView text;
    public final TextView title;

    /**
     * Takes already found views in field order; there is no inflate method here.
     */
    public DialogNotifyBinding(RelativeLayout root, LinearLayout bottom, ImageView code, TextView negative, TextView positive, TextView test, TextView text, TextView title) {
        this.root = root;
        this.bottom = bottom;
        this.code = code;
        this.negative = negative;
        this.positive = positive;
        this.test = test;
        this.text = text;
        this.title = title;
    }
}
