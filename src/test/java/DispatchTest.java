/*
 * Drives TypeDispatcher, ActionDispatcher and ActionHandler against real instances and checks what
 * each builds or forwards. Expected values are packed into lists so one assertEquals compares many
 * at once, and listener calls are captured through a dynamic proxy.
 */
import static org.junit.Assert.*;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import app.dispatch.ActionDispatcher;
import app.dispatch.ActionHandler;
import app.dispatch.TypeDispatcher;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.ContextFactory;
import org.mozilla.javascript.tools.shell.Global;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchTest {

    /**
     * The value several built objects report for a field left unset.
     */
    static final long UNSET = -9223372036854775807L;

    /**
     * Builds a TypeDispatcher for the type number and returns what its e gives for the bundle,
     * cast unchecked, so a wrong type fails only where the result is assigned.
     */
    static <T> T e(int type, Bundle b) {
        return (T) new TypeDispatcher(type).e(b);
    }

    /**
     * Values other than Integer are cast to Parcelable, so anything else throws
     * ClassCastException.
     */
    static Bundle bundle(String key, Object v) {
        Bundle b = new Bundle();
        if (v instanceof Integer) b.putInt(key, (Integer) v);
        else b.putParcelable(key, (android.os.Parcelable) v);
        return b;
    }

    static List<Object> list(Object... a) {
        return java.util.Arrays.asList(a);
    }

    @Test
    public void buildsObjectsAndExtractors() {
        // it holds one int and no is empty; gs lists it then no, so the final check expects no
        // back from index 1.
        Bundle no = new Bundle(), it = bundle("i", 1), gs = new Bundle();
        Uri uri = Uri.parse("content://a");
        gs.putParcelableArrayList(p2.r0_2.e, new ArrayList<>(List.of(it, no)));
        q1.d_2 a = e(1, no);
        q1.m_2 m = e(2, bundle(q1.m_2.g, 4));
        q1.e0_2.d_2 p0 = e(8, no), p1 = e(8, bundle(q1.e0_2.d_2.k, it));
        q1.k0_2.d_2 w0 = e(10, no), w1 = e(10, bundle(q1.k0_2.d_2.P, no));
        assertEquals(list(0, 1, 0, 4, null, null, -1, it, q1.v.g_3, null, UNSET, false, UNSET), list(a.b, a.c, a.e, m.c, m.d,
                p0.item, p0.adIndex, p1.item.a, w0.item, w0.config, w0.durationUs, w0.l, w1.config.a));
        assertEquals(list(false, false, uri, uri, UNSET, 1F, 1F, it, it, 0, no), list(((q1.t_2) e(3, bundle(q1.g0_2.a, 0))).a,
                ((q1.j0_2) e(9, bundle(q1.g0_2.a, 3))).a, ((q1.v.b_2) e(4, bundle(q1.v.b_2.b, uri))).a,
                ((q1.v.i_2) e(6, bundle(q1.v.i_2.e, uri))).a, ((q1.v.g) e(5, no)).b, ((q1.d0_2) e(7, no)).b,
                ((q1.s0_2) e(12, no)).d, ((q1.n0_2) e(11, it)).a, ((b2.l_2) e(13, it)).a, ((p2.r0_2) e(0, no)).a.length,
                ((p2.r0_2) e(0, gs)).a[1].a));
        // Type 4 with an empty bundle throws instead of defaulting.
        assertThrows(NullPointerException.class, () -> e(4, no));
        assertTrue(TypeDispatcher.TYPE_18.c()[0] instanceof d3.b_2);
        assertTrue(TypeDispatcher.TYPE_19.f(null, null)[0] instanceof q3.d_2);
        assertTrue(TypeDispatcher.TYPE_20.c()[0] instanceof d4.a_2);
        assertTrue(TypeDispatcher.TYPE_3.f(null, null)[0] instanceof e4.a_2);
        assertThrows(ClassNotFoundException.class, TypeDispatcher.TYPE_0::b);
    }

    @Test
    public void sendsPlayerEvents() {
        List<Object> calls = new ArrayList<>();
        // Records each call's name then its first argument; both adds return true, so null is
        // returned either way.
        Object events = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{q1.e0_2.c_2.class},
                (p, m, a) -> calls.add(m.getName()) && calls.add(a[0]) ? null : null);
        b2.e0_2 player = new b2.e0_2(null);
        // x also goes into player.N, so the ActionHandler over the player's inner object yields
        // the same pair as the first dispatch.
        Object x = player.N = new q1.x_2(), y = new q1.y_2(), m = new q1.m_2.a_2(1).a(), s = new q1.s0_2(1, 2, 0, 1);
        Object c = new s1.b_2();
        for (Object[] d : new Object[][]{{x, 2}, {y, 4}, {m, 5}, {s, 0}}) {
            new ActionDispatcher(d[0], (Integer) d[1]).invoke(events);
        }
        new ActionHandler(new b2.e0_2.b_2(player), 1).invoke(events);
        new ActionHandler(c, 0).invoke(events);
        TypeDispatcher.TYPE_5.invoke(events);
        // Seven calls give fourteen entries; the argument at index 13 is checked separately for
        // its code.
        assertEquals(list("k0", x, "m", y, "U", m, "a", s, "k0", x, "z", c, "T0"), calls.subList(0, 13));
        assertEquals(1003, ((b2.l_2) calls.get(13)).code);
    }

    @Test
    public void handsOnBuffersSamplesAndText() {
        v3.c_2 decoder = new v3.c_2();
        v3.c_2.b_2 buf = new v3.c_2.b_2();
        buf.c = new byte[1];
        new ActionHandler(decoder, 0).a(buf);
        assertTrue(decoder.b.peek() == buf && buf.c == null);
        for (int k = 0; k < 4; k++) {
            // g holds for odd k and e for k above 1, so only k = 3 has both and expects 1.
            boolean g = k % 2 == 1, e = k > 1;
            assertEquals(k == 3 ? 1 : 0, new ActionHandler(new q1.s_2(), 0).c(new j2.l_2() {
                public boolean g(q1.s_2 f) { return g; }
                public boolean e(q1.s_2 f, boolean b) { return e; }
            }));
        }
        List<u3.k_2.a_2> out = new ArrayList<>();
        u3.k_2 limited = new u3.k_2((c, d) -> null, 5000, out::add);
        ActionDispatcher a = new ActionDispatcher(limited, 0);
        a.accept(new u3.b_2(list(), 4000, 1));
        a.accept(new u3.b_2(list(), 5000, 2));
        new ActionDispatcher(new u3.k_2((c, d) -> null, UNSET, out::add), 0).accept(new u3.b_2(list(), 1, 3));
        // limited keeps both entries; out gets 5000 from it, then 1 from the instance built with
        // UNSET.
        assertEquals(list(2, 5000L, 1L), list(limited.d.size(), out.get(0).a, out.get(1).a));
        // The lambda doubles its input, so 21 gives 42.
        assertEquals(42, new ActionDispatcher((y2.v) t -> t * 2, 0).c(21));
        ActionDispatcher visit = new ActionDispatcher(new StringBuilder(), 0);
        visit.a(new qd.l_2("a"), 0);
        visit.d(new qd.l_2("b"), 1);
        assertEquals("a", visit.target.toString());
    }

    @Test
    public void handsImeContentToView() {
        View view = new View(org.robolectric.RuntimeEnvironment.getApplication());
        List<Bundle> got = new ArrayList<>();
        // Returning null marks all content consumed; add is always true, so every call returns
        // null.
        view.setOnReceiveContentListener(new String[]{"image/*"}, (v, c) -> got.add(c.getExtras()) ? null : c);
        t0.e_2 info = new t0.e_2(new InputContentInfo(Uri.parse("content://a"), new ClipDescription("d", new String[0])));
        ActionDispatcher ime = new ActionDispatcher(view, 0);
        // The second call, flag 0 with null options, reaches the view with no extras.
        assertTrue(ime.i(info, 1, new Bundle()) && ime.i(info, 0, null));
        assertSame(info.a.d(), got.get(0).get("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        assertNull(got.get(1));
    }

    @Test
    public void initialisesTheRhinoScope() {
        Global global = new Global();
        // ContextFactory.call runs the action in an entered Rhino context; it returns null and
        // leaves the scope initialized.
        assertNull(ContextFactory.getGlobal().call(new ActionHandler(global, 0)));
        assertTrue(global.isInitialized());
    }
}
