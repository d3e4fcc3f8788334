/*
 * Image view that runs speech recognition. The activity sets a RecognitionListener, and once
 * permission is granted, onPermissionResult starts listening with a free-form language model. The
 * recognizer is created once per view and then reused.
 */
package com.shijie.nbjx.tv.ui.custom;

import android.content.Context;
import android.content.Intent;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CustomMic extends ImageView {

    private RecognitionListener listener;
    private SpeechRecognizer recognizer;

    public CustomMic(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(RecognitionListener listener) {
        this.listener = listener;
    }

    public static void onPermissionResult(CustomMic mic, boolean granted) {
        // When permission is denied, nothing happens.
        if (granted) mic.listen();
    }

    private void listen() {
        // Created on first listen and reused on every later listen.
        if (recognizer == null) {
            recognizer = SpeechRecognizer.createSpeechRecognizer(getContext());
        }
        // Set on every listen, so a listener changed through setListener takes effect.
        recognizer.setRecognitionListener(listener);
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        recognizer.startListening(intent);
    }
}
