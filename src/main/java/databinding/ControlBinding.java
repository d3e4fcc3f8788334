/*
 * Holds two CustomUpDownView references, sizeText and speedText, assigned once in the constructor.
 */
package databinding;

import com.shijie.nbjx.tv.ui.custom.CustomUpDownView;

public final class ControlBinding {

    public final CustomUpDownView sizeText;
    public final CustomUpDownView speedText;

    public ControlBinding(CustomUpDownView sizeText, CustomUpDownView speedText) {
        this.sizeText = sizeText;
        this.speedText = speedText;
    }
}
