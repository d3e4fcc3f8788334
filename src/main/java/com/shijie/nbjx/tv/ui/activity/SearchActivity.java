/*
 * Search screen that combines a text input fragment, a voice button and a result area. Tapping the
 * mic asks for audio permission, and the outcome goes to ActionDispatcher action 12, which holds
 * the mic. This activity is the mic's recognition listener, so a recognised phrase arrives in
 * onResults. onResults puts the first match into the text field and fires its done action. search
 * replaces the result area with a ResultFragment for the home site and keyword.
 */
package com.shijie.nbjx.tv.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.dispatch.ActionDispatcher;
import com.shijie.nbjx.tv.ui.custom.CustomMic;
import compat.PermissionHelper;
import dialog.InputFragment;
import fragment.ResultFragment;
import fragment.TypeFragment;
import prefs.Prefs;

import com.heli.nbjx.tv.R;

public class SearchActivity extends Activity implements RecognitionListener {

    public CustomMic mic;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        mic = findViewById(R.id.mic);
        // Must be set before listening starts, because CustomMic hands this listener to the
        // recognizer each time it listens.
        mic.setListener(this);
        mic.setOnClickListener(v -> requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 0));
        getFragmentManager().beginTransaction().add(R.id.input, new InputFragment()).commit();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionHelper.onResult(permissions, grantResults, new ActionDispatcher(mic, 12));
    }

    public void search(String keyword) {
        // replace removes any earlier result fragment, so only the latest search's results are
        // shown.
        getFragmentManager().beginTransaction().replace(R.id.result, TypeFragment.of(new ResultFragment(), Prefs.getString("home_site", ""), keyword)).commit();
    }

    @Override
    public void onResults(Bundle results) {
        TextView text = findViewById(R.id.text);
        // Uses the first entry of the recognition list.
        text.setText(results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION).get(0));
        // Fires the same editor action as pressing done on the keyboard, so typed and spoken
        // queries take one path.
        text.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    /**
     * The remaining callbacks are required by RecognitionListener and do nothing here.
     */
    @Override
    public void onReadyForSpeech(Bundle params) {
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
    }

    @Override
    public void onError(int error) {
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
