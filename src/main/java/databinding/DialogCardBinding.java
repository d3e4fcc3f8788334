/*
 * Holder of one dialog layout's views: a root RelativeLayout, ten text views btnNumber0 to
 * btnNumber9, an edit field, cardSend, delete and an image. It has no inflate method, so whoever
 * builds it must look up each view and pass it in.
 */
package databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class DialogCardBinding {

    public final RelativeLayout root;
    public final TextView btnNumber0;
    public final TextView btnNumber1;
    public final TextView btnNumber2;
    public final TextView btnNumber3;
    public final TextView btnNumber4;
    public final TextView btnNumber5;
    public final TextView btnNumber6;
    public final TextView btnNumber7;
    public final TextView btnNumber8;
    public final TextView btnNumber9;
    public final EditText cardEditText;
    public final TextView cardSend;
    public final ImageView code;
    public final TextView delete;

    /**
     * Arguments are taken in field order, btnNumber0 through btnNumber9 between root and
     * cardEditText; swapping two same-typed arguments compiles but wires the wrong view.
     */
    public DialogCardBinding(RelativeLayout root, TextView btnNumber0, TextView btnNumber1, TextView btnNumber2, TextView btnNumber3, TextView btnNumber4, TextView btnNumber5, TextView btnNumber6, TextView btnNumber7, TextView btnNumber8, TextView btnNumber9, EditText cardEditText, TextView cardSend, ImageView code, TextView delete) {
        this.root = root;
        this.btnNumber0 = btnNumber0;
        this.btnNumber1 = btnNumber1;
        this.btnNumber2 = btnNumber2;
        this.btnNumber3 = btnNumber3;
        this.btnNumber4 = btnNumber4;
        this.btnNumber5 = btnNumber5;
        this.btnNumber6 = btnNumber6;
        this.btnNumber7 = btnNumber7;
        this.btnNumber8 = btnNumber8;
        this.btnNumber9 = btnNumber9;
        this.cardEditText = cardEditText;
        this.cardSend = cardSend;
        this.code = code;
        this.delete = delete;
    }
}
