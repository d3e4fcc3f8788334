package com.shijie.nbjx.tv.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shijie.nbjx.tv.ui.custom.CustomUpDownView;

import databinding.ControlBinding;
import player.PlayerManager;
import utils.Notify;

/** Plays a cast source (its name the title); the controls step the subtitle size and the speed. */
public class CastActivity extends Activity {

    public Binding binding;
    public final PlayerManager players = new PlayerManager(PlayerManager.EXO, 0, (header, url) -> Notify.showError(1));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((binding = new Binding(this)).root);
        setTitle(getIntent().getStringExtra("name"));
    }

    public void applySize(int size) {
        binding.subtitle.setTextSize(size);
    }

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
