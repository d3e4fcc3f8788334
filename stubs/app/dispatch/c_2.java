// Stand-in for androidx core: content info (a clip, its source, link and extras), with its builders.
package app.dispatch;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class c_2 {

    public final ClipData clip;
    public final int source;
    public final Uri linkUri;
    public final Bundle extras;

    c_2(ClipData clip, int source, Uri linkUri, Bundle extras) {
        this.clip = clip;
        this.source = source;
        this.linkUri = linkUri;
        this.extras = extras;
    }

    public interface b_2 {
        void c(Uri linkUri);

        void b(Bundle extras);

        c_2 a();
    }

    public static class c_3 implements b_2 {
        private final ClipData clip;
        private final int source;
        private Uri linkUri;
        private Bundle extras;

        public c_3(ClipData clip, int source) {
            this.clip = clip;
            this.source = source;
        }

        public void c(Uri linkUri) {
            this.linkUri = linkUri;
        }

        public void b(Bundle extras) {
            this.extras = extras;
        }

        public c_2 a() {
            return new c_2(clip, source, linkUri, extras);
        }
    }

    public static final class a_2 extends c_3 {
        public a_2(ClipData clip, int source) {
            super(clip, source);
        }
    }
}
