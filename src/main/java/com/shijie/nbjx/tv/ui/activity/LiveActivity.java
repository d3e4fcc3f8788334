/*
 * Live TV screen. It reads the first live source from the current config, downloads its channel
 * list and shows the channel names in a one-column list. Picking a channel stores it, passes it to
 * ActionHandler action 7, and requests its programme data from the source's epg address. The
 * parsed ChannelData is kept in data and passed to ActionDispatcher action 11. refreshInfo joins
 * the channel name with each programme's start and title into the window title.
 */
package com.shijie.nbjx.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.shijie.nbjx.tv.App;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import adapter.MenuAdapter;
import app.dispatch.ActionDispatcher;
import app.dispatch.ActionHandler;
import callback.RequestCallback;
import bean.Channel;
import bean.ChannelData;
import config.CurrentConfig;
import layout.RecyclerBinding;
import player.PlayerManager;
import utils.Notify;

public class LiveActivity extends Activity {

    public Channel channel;
    public ChannelData data;
    private String epg;
    public final PlayerManager players = new PlayerManager(PlayerManager.EXO, 0, (header, url) -> Notify.showError(1));
    private final Config config = new Config();

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LiveActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerBinding binding = RecyclerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        players.exoPlayer = new b2.e0_2(getMainLooper());
        // With no live sources the screen stays empty, and epg and the timeout are never set.
        JsonArray lives = CurrentConfig.Holder.INSTANCE.getLives();
        if (lives.size() == 0) return;
        JsonObject live = lives.get(0).getAsJsonObject();
        // The source must have an epg field; only timeout is optional.
        epg = live.get("epg").getAsString();
        // A missing timeout defaults to 15000.
        config.timeout = live.has("timeout") ? live.get("timeout").getAsInt() : 15000;
        RequestCallback.get(live.get("url").getAsString(), body -> {
            // The reply must be a JSON object whose "channels" array maps onto Channel beans.
            Channel[] channels = App.instance.gson.fromJson(JsonParser.parseString(body).getAsJsonObject().get("channels"), Channel[].class);
            Collections.addAll(config.items, channels);
            List<String> names = new ArrayList<>();
            for (Channel channel : channels) names.add(channel.getName());
            // A click index maps straight into the channels array, because names were built in the
            // same order.
            binding.recyclerView.setAdapter(new MenuAdapter(i -> play(channels[i]), names));
            binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        });
    }

    private void play(Channel channel) {
        this.channel = channel;
        new ActionHandler(this, 7).g(channel);
        getEpg(channel.getKey());
    }

    public void getEpg(String key) {
        // The parsed reply is stored in data before it is passed on, so refreshInfo can read it.
        RequestCallback.get(epg + "?key=" + key, body -> new ActionDispatcher(this, 11).g(data = App.instance.gson.fromJson(body, ChannelData.class)));
    }

    public Config getConfig() {
        return config;
    }

    /**
     * Needs both channel and data to be set, which happens after a channel is played and its
     * programme reply is parsed. For example, name "A" with one entry of start "s1" and title "t1"
     * gives "A s1 t1".
     */
    public void refreshInfo() {
        String info = channel.getName();
        for (Map<String, String> item : data.list) info += " " + item.get("start") + " " + item.get("title");
        setTitle(info);
    }

    /**
     * Holds the loaded channels and the timeout. items stays empty until the channel reply
     * arrives, and timeout stays null when there is no live source.
     */
    public static final class Config {

        private final List<Channel> items = new ArrayList<>();
        private Integer timeout;

        public List<Channel> getItems() {
            return items;
        }

        public Integer getTimeout() {
            return timeout;
        }
    }
}
