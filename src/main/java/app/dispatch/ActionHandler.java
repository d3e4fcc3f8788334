/*
 * Another shared callback class: target is the receiver and kind selects a branch in e, g and
 * invoke. The largest branch, g with kind 7, starts a live channel by showing its message, handing
 * a built Result to the player manager, reporting an invalid URL, or loading the URL into the ijk
 * view and exoPlayer and arming a timeout. The other branch of g fills a TypeFragment with a page
 * of results, restores or resets the list focus, and requests the next page while few rows are
 * shown.
 */
package app.dispatch;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import api.SiteConfig;
import api.TaskRunnable;
import bean.Channel;
import bean.Result;
import bean.ScrollState;
import bean.Style;
import bean.Url;
import com.shijie.nbjx.tv.App;
import com.shijie.nbjx.tv.ui.activity.CastActivity;
import com.shijie.nbjx.tv.ui.activity.HomeActivity;
import com.shijie.nbjx.tv.ui.activity.LiveActivity;
import com.shijie.nbjx.tv.ui.activity.SettingActivity;
import com.shijie.nbjx.tv.ui.custom.CustomUpDownView;
import fragment.TypeFragment;
import player.PlayerManager;
import player.SourceUtil;
import task.SettingPermissionTask;
import utils.Notify;

import java.util.Collections;
import java.util.List;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextAction;
import org.mozilla.javascript.tools.shell.Global;

import tv.danmaku.ijk.media.player.ui.IjkVideoView;

public final class ActionHandler implements t1.m_2.a_2, j2.p_2.f_2, a2.g.a_2, CustomUpDownView.Callback, b9.a_2, m1.i_2, ContextAction {
    public final Object target;
    public final int kind;

    public ActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(a2.g buffer) {
        v3.c_2 owner = (v3.c_2) this.target;
        v3.c_2.b_2 item = (v3.c_2.b_2) buffer;
        // Fields are cleared before the item joins the owner's list b, so nothing later taken from
        // b keeps earlier values.
        item.a = 0;
        item.b = 0L;
        item.c = null;
        owner.b.add(item);
    }

    @Override
    public final int c(Object obj) {
        q1.s_2 format = (q1.s_2) this.target;
        j2.l_2 info = (j2.l_2) obj;
        // Returns 1 only when both g and e(format, false) hold; e is not called when g fails.
        return info.g(format) && info.e(format, false) ? 1 : 0;
    }

    @Override
    public final void e(boolean granted, List grantedList, List deniedList) {
        switch (this.kind) {
            case 6: {
                HomeActivity activity = (HomeActivity) this.target;
                // Kind 6 passes granted on to the home task; every other kind starts the settings
                // task without looking at granted.
                HomeActivity.PermissionTask task = new HomeActivity.PermissionTask(activity, granted);
                App.execute(new TaskRunnable(task, 5));
                return;
            }
            default: {
                SettingActivity activity = (SettingActivity) this.target;
                SettingPermissionTask task = new SettingPermissionTask(activity);
                App.execute(new TaskRunnable(task, 4));
                return;
            }
        }
    }

    @Override
    public final void g(Object obj) {
        switch (this.kind) {
            case 7: {
                LiveActivity activity = (LiveActivity) this.target;
                Channel channel = (Channel) obj;
                PlayerManager players = activity.players;
                // 15000 when the config has no items, otherwise the configured timeout.
                int timeout = activity.getConfig().getItems().isEmpty() ? 15000 : activity.getConfig().getTimeout().intValue();
                // Checks run in order: a channel message wins, then parse mode 1, then an invalid
                // URL; the URL is loaded into the players only when all three fail.
                if (!TextUtils.isEmpty(channel.msg)) {
                    Notify.show(channel.msg);
                } else if (channel.getParse().intValue() == 1) {
                    Result result = new Result();
                    result.setName(channel.getName());
                    Url url = new Url();
                    url.add(channel.getUrl());
                    result.setUrl(url);
                    result.setHeader(t6.a_2.f(channel.getHeader()));
                    players.start(result, false);
                } else if (players.isInvalid(channel.getUrl())) {
                    Notify.showError(0);
                } else {
                    a9.d_2.a("e").e(players.decode + "," + channel.getUrl());
                    // The ijk and exo checks are separate ifs, so each matching player whose
                    // instance is non-null gets the source.
                    if (players.isIjk()) {
                        IjkVideoView ijkView = players.ijkView;
                        if (ijkView != null) {
                            ijkView.setMediaSource(com.bumptech.glide.e_2.I(channel.getHeader(), channel.getUrl()));
                        }
                    }
                    if (players.isExo()) {
                        b2.e0_2 exoPlayer = players.exoPlayer;
                        if (exoPlayer != null) {
                            p2.w_2 source = SourceUtil.getSource(channel.getHeader(), channel.getUrl(), null, Collections.emptyList(), null, channel.getFormat(), players.decode);
                            exoPlayer.F0();
                            exoPlayer.F0();
                            exoPlayer.F0();
                            exoPlayer.v0(Collections.singletonList(source), -1, -9223372036854775807L, true);
                        }
                    }
                    // c runs in its own block, after the source has been set above.
                    if (players.isExo()) {
                        b2.e0_2 exoPlayer = players.exoPlayer;
                        if (exoPlayer != null) {
                            exoPlayer.c();
                        }
                    }
                    // The timeout computed at the start applies here, for example 15000 ms when
                    // the config has no items.
                    players.startTimeout(channel.getHeader(), channel.getUrl(), timeout);
                }
                return;
            }
            default: {
                TypeFragment fragment = (TypeFragment) this.target;
                Result result = (Result) obj;
                // Read before pager.update, so the focus choice below uses the page number as it
                // stood when this result arrived.
                boolean firstPage = fragment.pager.page == 1;
                int size = result.getList().size();
                if (size > 0) {
                    // A folder always uses the list style; otherwise the site style comes from the
                    // fragment arguments when there are no filters, or from the current filter.
                    Style style = fragment.args.getBoolean("folder") ? new Style("list")
                            : SiteConfig.Holder.INSTANCE.getSite(fragment.getKey())
                            .getStyle(fragment.filters.isEmpty() ? fragment.args.getParcelable("style") : fragment.getCurrent().style);
                    Style resolved;
                    if (result.getList().isEmpty()) {
                        resolved = Style.getDefault();
                    } else {
                        resolved = result.getList().get(0).getStyle(style);
                    }
                    // The first item's style, given the fallback above, decides the layout: the
                    // list type goes to the adapter directly, any other type goes to addVideo with
                    // that style.
                    if ("list".equals(resolved.getType())) {
                        androidx.leanback.widget.a_2 adapter = fragment.adapter;
                        adapter.h(adapter.e(), result.getList());
                    } else {
                        fragment.addVideo(result.getList(), resolved);
                    }
                }
                fragment.pager.update(result);
                ScrollState restore = fragment.restore;
                // A saved position above 0 scrolls down first and one of 0 or less scrolls up,
                // then that position is selected; without a saved state, the first page resets
                // focus unless the fragment is already focused.
                if (restore != null && restore.position > 0) {
                    fragment.binding.recycler.moveDown();
                }
                if (restore != null && restore.position < 1) {
                    fragment.binding.recycler.moveUp();
                }
                if (restore != null) {
                    fragment.binding.recycler.setSelectedPosition(restore.position);
                } else if (firstPage && !fragment.focused) {
                    fragment.binding.recycler.resetFocus();
                }
                // Cleared so that a saved position applies to one result only.
                fragment.restore = null;
                // The increment comes first: with page 1 the request asks for "2" and page already
                // holds 2 afterwards; it fires only while more pages exist, this page was not
                // empty and adapter.e() is below 5.
                if (fragment.pager.hasMore && size != 0 && fragment.adapter.e() < 5) {
                    fragment.getVideo(fragment.getTypeId(), String.valueOf(++fragment.pager.page));
                }
                fragment.binding.progress.b.setVisibility(View.GONE);
                return;
            }
        }
    }

    @Override
    public final void onDown() {
        CastActivity castActivity = (CastActivity) this.target;
        TextView speedText = castActivity.binding.control.speedText;
        PlayerManager players = castActivity.players;
        // Lowers the speed by 0.25 with a floor of 0.2: 1.0 becomes 0.75, and 0.25 would reach 0,
        // so 0.2 is set; the value setSpeed returns becomes the label text.
        speedText.setText(players.setSpeed(Math.max(players.getSpeed() - 0.25F, 0.2F)));
    }

    /**
     * Initialises the target Global with the Rhino context; the action has no result.
     */
    @Override
    public final Object run(Context context) {
        ((Global) this.target).init(context);
        return null;
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 1 passes field N of the owner's enclosing instance to k0; any other kind passes the
        // target to z.
        switch (this.kind) {
            case 1: {
                b2.e0_2.b_2 owner = (b2.e0_2.b_2) this.target;
                ((q1.e0_2.c_2) obj).k0(owner.this$0.N);
                return;
            }
            default: {
                s1.b_2 cues = (s1.b_2) this.target;
                ((q1.e0_2.c_2) obj).z(cues);
                return;
            }
        }
    }
}
