/*
 * Video detail screen that fetches one video by site key and id, splits its play string into
 * episodes and plays the first. Episodes are separated by '#', and each one is a name and an
 * address joined by '$'. Choosing an episode marks it active and starts playback of its address
 * along with a 15000 timeout. The player's error callback clears ignoreActive before showing an
 * error.
 */
package com.shijie.nbjx.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import api.SiteConfig;
import bean.Item;
import bean.Result;
import bean.Url;
import bean.Vod;
import dialog.ItemDialog;
import player.PlayerManager;
import utils.Notify;

import com.heli.nbjx.tv.R;

public class VideoActivity extends Activity {

    public boolean ignoreActive;
    public final List<Item> items = new ArrayList<>();
    /**
     * On a player error, ignoreActive goes back to false, and Notify.showError is called with a
     * fixed code.
     */
    public final PlayerManager players = new PlayerManager(PlayerManager.EXO, 0, (header, url) -> {
        ignoreActive = false;
        Notify.showError(1);
    });

    public static void start(Activity activity, String key, String id) {
        activity.startActivity(new Intent(activity, VideoActivity.class).putExtra("key", key).putExtra("id", id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        players.exoPlayer = new b2.e0_2(getMainLooper());
        TextView episodes = new TextView(this);
        episodes.setText(R.string.episodes);
        episodes.setOnClickListener(v -> new ItemDialog().show(getFragmentManager(), null));
        setContentView(episodes);
        SiteConfig.Holder.INSTANCE.fetch(getIntent().getStringExtra("key"), "ids=" + getIntent().getStringExtra("id"), result -> {
            // Only the first video in the reply is used.
            Vod vod = ((Result) result).getList().get(0);
            setTitle(vod.vod_name);
            // For example, "E1$u1#E2$u2" yields item E1 with u1 and item E2 with u2.
            for (String episode : vod.vod_play_url.split("#")) {
                Item item = new Item();
                // The dollar sign is escaped because split takes a regular expression.
                String[] split = episode.split("\\$");
                item.name = split[0];
                item.url = split[1];
                items.add(item);
            }
            onItemSelected(items.get(0));
        });
    }

    public void onItemSelected(Item item) {
        // Compares by identity, so exactly the passed instance becomes active and all others
        // inactive.
        for (Item i : items) i.active = i == item;
        // Set before playback starts, and it stays true until the player's error callback clears
        // it.
        ignoreActive = true;
        Result result = new Result();
        // A Url is set first so the address added next is kept in the Result.
        result.setUrl(new Url());
        result.getUrl().add(item.url);
        players.start(result, true);
        // The timeout is started with no header, for the same address that was just started.
        players.startTimeout(null, item.url, 15000);
    }
}
