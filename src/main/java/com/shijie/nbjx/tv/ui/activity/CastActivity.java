/*
 * Plays one address passed in the starting intent, titled with the intent's name. It has two
 * up/down controls, one for subtitle text size and one for playback speed. onCreate builds the
 * views in code through Binding, restores the saved size, wires both controls, then wraps the
 * intent's url in a Result and starts playback. Size changes come back through update, which shows
 * the number, saves it in preferences and applies it to the subtitle.
 */
package com.shijie.nbjx.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shijie.nbjx.tv.ui.custom.CustomUpDownView;

import app.dispatch.ActionDispatcher;
import app.dispatch.ActionHandler;
import app.dispatch.Setting;
import bean.Result;
import bean.Url;
import databinding.ControlBinding;
import dialog.SliderDialog;
import player.PlayerManager;
import utils.Notify;

public class CastActivity extends Activity implements SliderDialog.Target {

    public Binding binding;
    /**
     * The player's error callback ignores the header and url it receives and calls
     * Notify.showError with a fixed code.
     */
    public final PlayerManager players = new PlayerManager(PlayerManager.EXO, 0, (header, url) -> Notify.showError(1));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((binding = new Binding(this)).root);
        String name = getIntent().getStringExtra("name");
        setTitle(name);
        CustomUpDownView size = binding.control.sizeText, speed = binding.control.speedText;
        // Runs before the controls are wired, so the label and subtitle start at the saved size,
        // or 16 when nothing is saved.
        update(Setting.getSize());
        size.setFocusable(true);
        size.setCallback(new ActionDispatcher(this, 0));
        // A click opens a SliderDialog with this activity as its target, so a chosen value comes
        // back through update.
        size.setOnClickListener(v -> new SliderDialog(this, this).dialog.show());
        // Speed starts at 1.0, and the label shows the text that setSpeed returns.
        speed.setText(players.setSpeed(1F));
        speed.setFocusable(true);
        speed.setCallback(new ActionHandler(this, 0));
        players.exoPlayer = new b2.e0_2(getMainLooper());
        // A single address is enough here. It is set on the Result explicitly, because getUrl
        // would otherwise hand out an unstored empty Url.
        Url url = new Url();
        url.add(getIntent().getStringExtra("url"));
        Result result = new Result();
        result.setName(name);
        result.setUrl(url);
        players.start(result, true);
    }

    @Override
    public void update(int size) {
        binding.control.sizeText.setText(String.valueOf(size));
        Setting.putSize(size);
        applySize(size);
    }

    public void applySize(int size) {
        binding.subtitle.setTextSize(size);
    }

    /**
     * Builds the views in code: a LinearLayout holding the subtitle, the size control and the
     * speed control, in that order.
     */
    public static final class Binding {

        public final LinearLayout root;
        public final TextView subtitle;
        public final ControlBinding control;

        Binding(Activity activity) {
            root = new LinearLayout(activity);
            subtitle = new TextView(activity);
            control = new ControlBinding(new CustomUpDownView(activity, null), new CustomUpDownView(activity, null));
            root.addView(subtitle);
            root.addView(control.sizeText);
            root.addView(control.speedText);
        }
    }
}
