/*
 * View holder for the activity_setting_custom layout and its homeMenuValue text view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.heli.nbjx.tv.R;

public final class ActivitySettingCustomBinding {

    public final View root;
    public final TextView homeMenuValue;

    public ActivitySettingCustomBinding(View root, TextView homeMenuValue) {
        this.root = root;
        this.homeMenuValue = homeMenuValue;
    }

    /**
     * Inflates with no parent, so root is attached to nothing yet; homeMenuValue is null if the
     * layout lacks that id.
     */
    public static ActivitySettingCustomBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_setting_custom, null, false);
        return new ActivitySettingCustomBinding(root, root.findViewById(R.id.homeMenuValue));
    }
}
