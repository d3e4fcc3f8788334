/*
 * Dialog holding a slider that starts at Setting.getSize(); value changes go to a SliderListener
 * and keys to a KeyDismissListener, each given this dialog and so its target field.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.material.slider.Slider;

import app.dispatch.Setting;
import builder.DialogBuilder;

public final class SliderDialog {

    public interface Target {
        void update(int value);
    }

    public final Target target;
    public final Dialog dialog;

    public SliderDialog(Activity activity, Target target) {
        this.target = target;
        Slider slider = new Slider(activity, null);
        slider.setValue(Setting.getSize());
        slider.addOnChangeListener(new SliderListener(this));
        slider.setOnKeyListener(new KeyDismissListener(this));
        // There is no show method here; callers show the dialog field themselves.
        dialog = new DialogBuilder(activity, 0).setView(slider).create();
    }
}
