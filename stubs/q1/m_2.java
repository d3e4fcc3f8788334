// Stand-in for media3 common: device info, with its builder.
package q1;

public final class m_2 implements h_2 {

    public static final String e = "0";
    public static final String f = "1";
    public static final String g = "2";
    public static final String h = "3";

    public final int a;
    public final int b;
    public final int c;
    public final String d;

    m_2(a_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = builder.c;
        this.d = builder.d;
    }

    public static final class a_2 {
        public final int a;
        public int b;
        public int c;
        public String d;

        public a_2(int a) {
            this.a = a;
        }

        public m_2 a() {
            return new m_2(this);
        }
    }
}
