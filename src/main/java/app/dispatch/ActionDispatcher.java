/*
 * Routes callbacks from many interfaces to one receiver fixed at construction: target holds that
 * receiver, and kind picks the branch in g, invoke and e, which each serve more than one caller.
 * Each method casts target, and often its argument, to the type its branch expects, so an instance
 * built with the wrong pairing fails with ClassCastException on first use. Both fields are final
 * and set once, and instances share no state.
 */
package app.dispatch;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputConnection;

import adapter.ItemAdapter;
import bean.Channel;
import bean.ChannelData;
import bean.Item;
import bean.Result;
import bean.Source;
import com.shijie.nbjx.tv.ui.activity.CastActivity;
import com.shijie.nbjx.tv.ui.activity.LiveActivity;
import com.shijie.nbjx.tv.ui.activity.VideoActivity;
import com.shijie.nbjx.tv.ui.custom.CustomMic;
import com.shijie.nbjx.tv.ui.custom.CustomUpDownView;
import dialog.FilePicker;
import dialog.ItemDialog;
import dialog.RequestDialog;
import fragment.ResultFragment;
import app.dispatch.c_2;
import app.dispatch.e0_2;

import java.io.File;
import java.util.List;

public final class ActionDispatcher implements t0.d_2, t1.m_2.a_2, b2.h0_2.e_2, p2.c0.a_2, y2.e_2.d_2, t1.e_2, CustomUpDownView.Callback, m1.i_2, b9.a_2, ItemAdapter.OnClickListener, w8.c_2.b_2, sd.f_2 {
    public final int kind;
    public final Object target;

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void g(Object obj) {
        // Kind 11 handles channel data for a live screen; any other kind treats the argument as a
        // page of results for a ResultFragment.
        switch (this.kind) {
            case 11: {
                LiveActivity liveActivity = (LiveActivity) this.target;
                ChannelData data = (ChannelData) obj;
                Channel channel = liveActivity.channel;
                // Data for a channel other than the one now set, or data that arrives while no
                // channel is set, is dropped without a refresh.
                if (channel != null && channel.getKey().equals(data.getKey())) {
                    liveActivity.refreshInfo();
                }
                return;
            }
            default: {
                ResultFragment fragment = (ResultFragment) this.target;
                Result result = (Result) obj;
                fragment.pager.update(result);
                fragment.addItems(result.getList());
                return;
            }
        }
    }

    @Override
    public final void onItemClick(Item item) {
        ItemDialog dialog = (ItemDialog) this.target;
        VideoActivity activity = dialog.activity;
        // The item is passed on unless ignoreActive is set and the item is already active; u0 then
        // runs on the dialog in every case.
        if (!activity.ignoreActive || !item.active) {
            activity.onItemSelected(item);
        }
        dialog.u0();
    }

    @Override
    public final void accept(Object obj) {
        u3.k_2 owner = (u3.k_2) this.target;
        u3.b_2 sample = (u3.b_2) obj;
        u3.k_2.a_2 entry = new u3.k_2.a_2(sample.b, owner.b.R(sample.a, sample.c));
        owner.d.add(entry);
        long limit = owner.k;
        // Every entry is stored in d but forwarded to a only when k equals Long.MIN_VALUE + 1 or
        // the sample's b is at or past k; with k = 100, a sample with b = 90 is only stored and
        // one with b = 100 is also forwarded.
        if (limit == -9223372036854775807L || sample.b >= limit) {
            owner.a(entry);
        }
    }

    @Override
    public final void a(qd.l_2 node, int depth) {
        // Appends each visited node to the target StringBuilder and ignores depth; d below is
        // empty, so only this callback adds text.
        qd.h_2.m0(node, (StringBuilder) this.target);
    }

    @Override
    public final void d(qd.l_2 node, int depth) {}

    @Override
    public final void invoke(Object obj) {
        // Kinds 2, 4 and 5 call k0, m and U with the matching target type; every other kind calls
        // a with the target as q1.s0_2.
        switch (this.kind) {
            case 2:
                ((q1.e0_2.c_2) obj).k0((q1.x_2) this.target);
                return;
            case 4:
                ((q1.e0_2.c_2) obj).m((q1.y_2) this.target);
                return;
            case 5:
                ((q1.e0_2.c_2) obj).U((q1.m_2) this.target);
                return;
            default:
                ((q1.e0_2.c_2) obj).a((q1.s0_2) this.target);
                return;
        }
    }

    public final void h(File file) {
        FilePicker picker = (FilePicker) this.target;
        // Loads the chosen file by its absolute path first, then closes whichever of popup and
        // sheet is present; either may be null.
        picker.owner.load(Source.fromPath(file.getAbsolutePath()));
        w8.c_2 popup = picker.popup;
        if (popup != null) {
            popup.j.dismiss();
        }
        com.google.android.material.bottomsheet.b_2 sheet = picker.sheet;
        if (sheet != null) {
            sheet.u0();
        }
    }

    public final boolean i(t0.e_2 content, int flags, Bundle bundle) {
        View view = (View) this.target;
        int sdk = Build.VERSION.SDK_INT;
        // Ask for read permission on the committed content before passing it on.
        if (sdk >= Build.VERSION_CODES.N_MR1 && (flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                content.a.b();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable info = (Parcelable) content.a.d();
            // The caller's bundle is copied rather than changed, and a new one is made when none
            // was passed.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        // The payload holds the content's description and one item, and both builders get flag 2;
        // only the builder class depends on the SDK level, S and later versus earlier.
        ClipData clip = new ClipData(content.a.getDescription(), new ClipData.Item(content.a.a()));
        c_2.b_2 builder;
        if (sdk >= Build.VERSION_CODES.S) {
            builder = new c_2.a_2(clip, 2);
        } else {
            builder = new c_2.c_3(clip, 2);
        }
        builder.c(content.a.c());
        builder.b(bundle);
        // Returns true only when e0_2.r yields null for the built payload.
        return e0_2.r(view, builder.a()) == null;
    }

    @Override
    public final void e(boolean granted, List grantedList, List deniedList) {
        // Kind 12 forwards the result to the mic; any other kind hides the dialog hint when
        // granted and shows it when denied.
        switch (this.kind) {
            case 12:
                CustomMic.onPermissionResult((CustomMic) this.target, granted);
                return;
            default:
                ((RequestDialog) this.target).binding.hint.setVisibility(granted ? View.GONE : View.VISIBLE);
                return;
        }
    }

    @Override
    public final void onDown() {
        CastActivity castActivity = (CastActivity) this.target;
        // Steps the size down by one with a floor of 14: 20 becomes 19, 14 stays 14, and a stored
        // 10 is raised to 14; the label, the stored setting and the activity all get the same
        // value.
        int size = Math.max(Setting.getSize() - 1, 14);
        castActivity.binding.control.sizeText.setText(String.valueOf(size));
        Setting.putSize(size);
        castActivity.applySize(size);
    }

    @Override
    public final long c(long time) {
        return ((y2.v) this.target).f(time);
    }
}
