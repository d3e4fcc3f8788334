/*
 * Serves many small callbacks through instances keyed by type. The largest method, e, rebuilds an
 * object from a Bundle, reading each field by its key and using a default when the key is absent.
 * The other methods make a fixed call on their argument, load a class by name, or return a fresh
 * array holding one object chosen by type. Instances hold nothing besides type, so the shared
 * constants can be passed anywhere.
 */
package app.dispatch;

import android.net.Uri;
import android.os.Bundle;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

/** One shared implementation; each interface method picks its behaviour from {@link #type}. */
public final class TypeDispatcher implements q1.h_2.a_2, t1.m_2.a_2, t1.e_2, y2.j_2.a_2.a_3, y2.r_2, s4.i_2.e_2 {
    /**
     * Shared instances exist only for the listed values; types that e handles, such as 1, 2, 7, 11
     * and 12, need the public constructor.
     */
    public static final TypeDispatcher TYPE_0 = new TypeDispatcher(0);
    public static final TypeDispatcher TYPE_3 = new TypeDispatcher(3);
    public static final TypeDispatcher TYPE_4 = new TypeDispatcher(4);
    public static final TypeDispatcher TYPE_5 = new TypeDispatcher(5);
    public static final TypeDispatcher TYPE_6 = new TypeDispatcher(6);
    public static final TypeDispatcher TYPE_8 = new TypeDispatcher(8);
    public static final TypeDispatcher TYPE_9 = new TypeDispatcher(9);
    public static final TypeDispatcher TYPE_10 = new TypeDispatcher(10);
    public static final TypeDispatcher TYPE_13 = new TypeDispatcher(13);
    public static final TypeDispatcher TYPE_14 = new TypeDispatcher(14);
    public static final TypeDispatcher TYPE_16 = new TypeDispatcher(16);
    public static final TypeDispatcher TYPE_17 = new TypeDispatcher(17);
    public static final TypeDispatcher TYPE_18 = new TypeDispatcher(18);
    public static final TypeDispatcher TYPE_19 = new TypeDispatcher(19);
    public static final TypeDispatcher TYPE_20 = new TypeDispatcher(20);
    public static final TypeDispatcher TYPE_21 = new TypeDispatcher(21);
    public static final TypeDispatcher TYPE_22 = new TypeDispatcher(22);
    public static final TypeDispatcher TYPE_23 = new TypeDispatcher(23);
    public static final TypeDispatcher TYPE_24 = new TypeDispatcher(24);
    public static final TypeDispatcher TYPE_25 = new TypeDispatcher(25);
    public static final TypeDispatcher TYPE_26 = new TypeDispatcher(26);
    public final int type;

    public TypeDispatcher(int type) {
        this.type = type;
    }

    @Override
    public final q1.h_2 e(Bundle bundle) {
        // Types 1 to 13 each decode one kind of object; every other type, TYPE_0 included, falls
        // to the default case.
        switch (type) {
            case 1:
                // Missing keys give 0, 0, 1, 1 and 0, in argument order.
                return new q1.d_2(
                        bundle.containsKey(q1.d_2.h) ? bundle.getInt(q1.d_2.h) : 0,
                        bundle.containsKey(q1.d_2.i) ? bundle.getInt(q1.d_2.i) : 0,
                        bundle.containsKey(q1.d_2.j) ? bundle.getInt(q1.d_2.j) : 1,
                        bundle.containsKey(q1.d_2.k) ? bundle.getInt(q1.d_2.k) : 1,
                        bundle.containsKey(q1.d_2.l) ? bundle.getInt(q1.d_2.l) : 0);
            case 2: {
                int value = bundle.getInt(q1.m_2.e, 0);
                int low = bundle.getInt(q1.m_2.f, 0);
                int high = bundle.getInt(q1.m_2.g, 0);
                String text = bundle.getString(q1.m_2.h);
                q1.m_2.a_2 builder = new q1.m_2.a_2(value);
                builder.b = low;
                builder.c = high;
                s7.e_2.f(value != 0 || text == null);
                builder.d = text;
                return builder.a();
            }
            case 3:
                s7.e_2.f(bundle.getInt(q1.g0_2.a, -1) == 0);
                // Key f is read only when key e is true; otherwise the no-argument constructor is
                // used.
                return bundle.getBoolean(q1.t_2.e, false) ? new q1.t_2(bundle.getBoolean(q1.t_2.f, false))
                        : new q1.t_2();
            case 4: {
                Uri uri = bundle.getParcelable(q1.v.b_2.b);
                // The URI is required: a missing one ends in NullPointerException here, before any
                // builder is made.
                Objects.requireNonNull(uri);
                q1.v.b_2.a_2 builder = new q1.v.b_2.a_2(uri);
                return new q1.v.b_2(builder);
            }
            case 5: {
                q1.v.g defaults = q1.v.g.f;
                // Each absent key takes the matching field of the shared default q1.v.g.f, so an
                // empty bundle yields a copy of that default.
                return new q1.v.g(bundle.getLong(q1.v.g.g, defaults.a), bundle.getLong(q1.v.g.h, defaults.b),
                        bundle.getLong(q1.v.g.i, defaults.c), bundle.getFloat(q1.v.g.j, defaults.d),
                        bundle.getFloat(q1.v.g.k, defaults.e));
            }
            case 6: {
                q1.v.i_2.a_2 builder = new q1.v.i_2.a_2();
                builder.a = bundle.getParcelable(q1.v.i_2.e);
                builder.b = bundle.getString(q1.v.i_2.f);
                builder.c = bundle.getBundle(q1.v.i_2.g);
                return new q1.v.i_2(builder);
            }
            case 7:
                return new q1.d0_2(bundle.getFloat(q1.d0_2.e, 1.0F), bundle.getFloat(q1.d0_2.f, 1.0F));
            case 8: {
                int index = bundle.getInt(q1.e0_2.d_2.j, 0);
                Bundle itemBundle = bundle.getBundle(q1.e0_2.d_2.k);
                // The nested item is decoded only when its bundle exists, otherwise null; the two
                // trailing ints default to -1 and the other numbers to 0.
                q1.v item = itemBundle != null ? (q1.v) q1.v.n.e(itemBundle) : null;
                return new q1.e0_2.d_2(null, index, item, null, bundle.getInt(q1.e0_2.d_2.l, 0),
                        bundle.getLong(q1.e0_2.d_2.m, 0L), bundle.getLong(q1.e0_2.d_2.n, 0L),
                        bundle.getInt(q1.e0_2.d_2.o, -1), bundle.getInt(q1.e0_2.d_2.p, -1));
            }
            case 9:
                s7.e_2.f(bundle.getInt(q1.g0_2.a, -1) == 3);
                return bundle.getBoolean(q1.j0_2.e, false) ? new q1.j0_2(bundle.getBoolean(q1.j0_2.f, false))
                        : new q1.j0_2();
            case 10: {
                Bundle itemBundle = bundle.getBundle(q1.k0_2.d_2.J);
                // Unlike type 8, a missing item falls back to q1.v.g_3 rather than null, while a
                // missing config stays null; the K, L, M and S times default to Long.MIN_VALUE +
                // 1.
                q1.v item = itemBundle != null ? (q1.v) q1.v.n.e(itemBundle) : q1.v.g_3;
                Bundle configBundle = bundle.getBundle(q1.k0_2.d_2.P);
                q1.v.g config = configBundle != null ? (q1.v.g) q1.v.g.l.e(configBundle) : null;
                boolean flag = bundle.getBoolean(q1.k0_2.d_2.Q, false);
                q1.k0_2.d_2 window = new q1.k0_2.d_2();
                window.d(q1.k0_2.d_2.s, item, null,
                        bundle.getLong(q1.k0_2.d_2.K, -9223372036854775807L),
                        bundle.getLong(q1.k0_2.d_2.L, -9223372036854775807L),
                        bundle.getLong(q1.k0_2.d_2.M, -9223372036854775807L),
                        bundle.getBoolean(q1.k0_2.d_2.N, false),
                        bundle.getBoolean(q1.k0_2.d_2.O, false),
                        config,
                        bundle.getLong(q1.k0_2.d_2.R, 0L),
                        bundle.getLong(q1.k0_2.d_2.S, -9223372036854775807L),
                        bundle.getInt(q1.k0_2.d_2.T, 0),
                        bundle.getInt(q1.k0_2.d_2.U, 0),
                        bundle.getLong(q1.k0_2.d_2.V, 0L));
                // The flag read earlier is set on window only after d has run.
                window.l = flag;
                return window;
            }
            case 11: {
                q1.n0_2.b_2 builder = new q1.n0_2.b_2(bundle);
                return new q1.n0_2(builder);
            }
            case 12:
                return new q1.s0_2(bundle.getInt(q1.s0_2.f, 0), bundle.getInt(q1.s0_2.g, 0),
                        bundle.getInt(q1.s0_2.h, 0), bundle.getFloat(q1.s0_2.i, 1.0F));
            case 13:
                return new b2.l_2(bundle);
            default: {
                ArrayList list = bundle.getParcelableArrayList(p2.r0_2.e);
                // An absent list yields an empty p2.r0_2; otherwise the list is passed through
                // t1.b_2.a with q1.l0_2.h and turned into an array.
                return list == null ? new p2.r0_2()
                        : new p2.r0_2((q1.l0_2[]) t1.b_2.a(q1.l0_2.h, list).toArray(new q1.l0_2[0]));
            }
        }
    }

    /**
     * Calls a on the argument whatever the type.
     */
    @Override
    public final void accept(Object obj) {
        ((g2.f_2.a_2) obj).a();
    }

    @Override
    public final void a(s4.i_2.d_2 handler, s4.i_2 source) {
        switch (type) {
            // Type 22 hands the source to d; every other type calls a with no argument.
            case 22:
                handler.d(source);
                return;
            default:
                handler.a();
                return;
        }
    }

    @Override
    public final void invoke(Object obj) {
        q1.e0_2.c_2 listener = (q1.e0_2.c_2) obj;
        // The same fixed value goes to T0 on each call; type is not consulted.
        listener.T0(b2.l_2.b(new b2.i0_2(1), 1003));
    }

    @Override
    public final Constructor b() throws ClassNotFoundException, NoSuchMethodException {
        // Class.forName throws ClassNotFoundException when the class is absent, asSubclass throws
        // ClassCastException if it does not extend y2.n_2, and getConstructor requires a public
        // no-argument constructor.
        Class cls = Class.forName("androidx.media3.decoder.midi.MidiExtractor");
        return cls.asSubclass(y2.n_2.class).getConstructor();
    }

    @Override
    public final y2.n_2[] f(Uri uri, Map map) {
        // The URI and map are ignored; the result depends on type alone.
        switch (type) {
            default:
                return c();
        }
    }

    /**
     * Builds a new one-element array holding a new instance on each call, so callers never share
     * them; types 18, 19 and 20 pick their own class and every other type gets e4.a_2.
     */
    public final y2.n_2[] c() {
        switch (type) {
            case 18:
                return new y2.n_2[]{new d3.b_2()};
            case 19:
                return new y2.n_2[]{new q3.d_2()};
            case 20:
                return new y2.n_2[]{new d4.a_2()};
            default:
                return new y2.n_2[]{new e4.a_2()};
        }
    }
}
