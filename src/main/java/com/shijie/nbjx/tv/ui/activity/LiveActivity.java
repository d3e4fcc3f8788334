package com.shijie.nbjx.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import bean.Channel;
import player.PlayerManager;
import utils.Notify;

/** Opens with its title (the manifest's label); plays a channel and shows its info. */
public class LiveActivity extends Activity {

    public Channel channel;
    public final PlayerManager players = new PlayerManager(PlayerManager.EXO, 0, (header, url) -> Notify.showError(1));
    private final Config config = new Config();

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LiveActivity.class));
    }

    public Config getConfig() {
        return config;
    }

    /** Shows the playing channel's name. */
    public void refreshInfo() {
        setTitle(channel.getName());
    }

    /** The live config: its items and the start timeout (ms). */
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
