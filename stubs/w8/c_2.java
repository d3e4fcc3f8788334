// Stand-in for a file-chooser library: the chooser popup; its dialog lists a folder's files and hands the clicked one on.
package w8;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

public final class c_2 {

    public final Dialog j;

    public c_2(Context context, File folder, b_2 listener) {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        File[] files = folder.listFiles();
        if (files != null) for (File file : files) {
            TextView item = new TextView(context);
            item.setText(file.getName());
            item.setFocusable(true);
            item.setOnClickListener(v -> listener.h(file));
            list.addView(item);
        }
        j = new Dialog(context);
        j.setContentView(list);
    }

    public interface b_2 {
        void h(File file);
    }
}
