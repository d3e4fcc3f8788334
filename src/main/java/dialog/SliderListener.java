/*
 * Passes each slider value to the SliderDialog's target through update, truncated to an int. For
 * example, 2.9 becomes 2.
 */
package dialog;

import com.google.android.material.slider.Slider;

public final class SliderListener implements Slider.a_2 {

    public final SliderDialog dialog;

    public SliderListener(SliderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a(float value) {
        dialog.target.update((int) value);
    }

}
