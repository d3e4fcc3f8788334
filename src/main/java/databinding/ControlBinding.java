package databinding;

import android.widget.TextView;

public final class ControlBinding {

    public final TextView sizeText;
    public final TextView speedText;

    public ControlBinding(TextView sizeText, TextView speedText) {
        this.sizeText = sizeText;
        this.speedText = speedText;
    }
}
