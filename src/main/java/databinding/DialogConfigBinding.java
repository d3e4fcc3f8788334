/*
 * Holder of a config dialog's views, built from views already looked up since it has no inflate
 * method; the text field is a CustomEditText rather than a plain EditText.
 */
package databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.shijie.nbjx.tv.ui.custom.CustomEditText;

public final class DialogConfigBinding {

    public final RelativeLayout root;
    public final ImageView code;
    public final TextView info;
    public final TextView name;
    public final TextView negative;
    public final TextView positive;
    public final TextView storage;
    public final CustomEditText text;

    /**
     * Each argument goes to the field of the same name; the five TextView parameters share a type,
     * so their order must match.
     */
    public DialogConfigBinding(RelativeLayout root, ImageView code, TextView info, TextView name, TextView negative, TextView positive, TextView storage, CustomEditText text) {
        this.root = root;
        this.code = code;
        this.info = info;
        this.name = name;
        this.negative = negative;
        this.positive = positive;
        this.storage = storage;
        this.text = text;
    }
}
