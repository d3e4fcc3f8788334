// Stand-in for media3 common: a media item, with its ads, live and request settings.
package q1;

import android.net.Uri;
import android.os.Bundle;

public final class v implements h_2 {

    public static final h_2.a_2 n = v::new;
    public static final v g_3 = new v(Bundle.EMPTY);

    public final Bundle a;

    public v(Bundle a) {
        this.a = a;
    }

    public static final class b_2 implements h_2 {
        public static final String b = "0";

        /**
         * Only the ad tag URI is kept; media3's ads configuration also carries an ads id.
         */
        public final Uri a;

        public b_2(a_2 builder) {
            this.a = builder.a;
        }

        public static final class a_2 {
            public final Uri a;

            public a_2(Uri a) {
                this.a = a;
            }
        }
    }

    public static final class g implements h_2 {
        public static final String g = "0";
        public static final String h = "1";
        public static final String i = "2";
        public static final String j = "3";
        public static final String k = "4";
        public static final g f = new g(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L,
                -Float.MAX_VALUE, -Float.MAX_VALUE);
        public static final h_2.a_2 l = bundle -> new g(bundle.getLong(g, f.a), bundle.getLong(h, f.b),
                bundle.getLong(i, f.c), bundle.getFloat(j, f.d), bundle.getFloat(k, f.e));

        public final long a;
        public final long b;
        public final long c;
        public final float d;
        public final float e;

        public g(long a, long b, long c, float d, float e) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
            this.e = e;
        }
    }

    public static final class i_2 implements h_2 {
        public static final String e = "0";
        public static final String f = "1";
        public static final String g = "2";

        public final Uri a;
        public final String b;
        public final Bundle c;

        public i_2(a_2 builder) {
            this.a = builder.a;
            this.b = builder.b;
            this.c = builder.c;
        }

        public static final class a_2 {
            public Uri a;
            public String b;
            public Bundle c;
        }
    }
}
