// Stand-in for material components: a bottom sheet dialog fragment.
package com.google.android.material.bottomsheet;

import android.app.DialogFragment;

public class b_2 extends DialogFragment {

    public void u0() {
        dismiss();
    }
}
