// Stand-in for androidx core: content committed by an input method; it hands on the platform's InputContentInfo.
package t0;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class e_2 {

    public final Info a;

    /**
     * Always wraps the platform object; androidx core keeps its own copy below API 25.
     */
    public e_2(InputContentInfo info) {
        this.a = new Info(info);
    }

    public static final class Info {
        private final InputContentInfo info;

        Info(InputContentInfo info) {
            this.info = info;
        }

        public Uri a() {
            return info.getContentUri();
        }

        public void b() {
            info.requestPermission();
        }

        public Uri c() {
            return info.getLinkUri();
        }

        public Object d() {
            return info;
        }

        public ClipDescription getDescription() {
            return info.getDescription();
        }
    }
}
