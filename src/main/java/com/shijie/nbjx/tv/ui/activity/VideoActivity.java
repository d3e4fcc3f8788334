package com.shijie.nbjx.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import bean.Item;
import bean.Result;
import bean.Url;
import player.PlayerManager;
import utils.Notify;

/** A video: its episodes and the player. */
public class VideoActivity extends Activity {

    /** Set while the active episode plays, so selecting it again does nothing; a failed start clears it. */
    public boolean ignoreActive;
    public final List<Item> items = new ArrayList<>();
    public final PlayerManager players = new PlayerManager(PlayerManager.EXO, 0, (header, url) -> {
        ignoreActive = false;
        Notify.showError(1);
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        players.exoPlayer = new b2.e0_2(getMainLooper());
    }

    /** Plays the episode, which becomes the active one. */
    public void onItemSelected(Item item) {
        for (Item i : items) i.active = i == item;
        ignoreActive = true;
        Url url = new Url();
        url.add(item.url);
        Result result = new Result();
        result.setUrl(url);
        players.start(result, true);
        players.startTimeout(null, item.url, 15000);
    }
}
