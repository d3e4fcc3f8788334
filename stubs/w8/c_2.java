// Stand-in for a file-chooser library: the chooser popup; it keeps its dialog.
package w8;

import android.app.Dialog;

import java.io.File;

public final class c_2 {

    public final Dialog j;

    public c_2(Dialog j) {
        this.j = j;
    }

    public interface b_2 {
        void h(File file);
    }
}
