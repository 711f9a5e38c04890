/*
 * Holds one app-wide TextToSpeech engine, created on the application context the first time
 * getInstance is called.
 */
package com.talvelix.smallcoup.business.tts;

import android.speech.tts.TextToSpeech;

import com.talvelix.smallcoup.business.CoupApplication;

import java.util.Locale;

/**
 * Speaks the exercise hints with
 * Android's TextToSpeech; stop() cuts off the hint being spoken.
 */
public class TTsUtil {

    private static TTsUtil instance;
    private TextToSpeech tts;

    private TTsUtil() {
        tts = new TextToSpeech(CoupApplication.getApp(), status -> {
            // The Chinese locale is set only after the engine reports that it started up
            // successfully.
            if (status == TextToSpeech.SUCCESS)
                tts.setLanguage(Locale.CHINESE);
        });
    }

    public static synchronized TTsUtil getInstance() {
        if (instance == null)
            instance = new TTsUtil();
        return instance;
    }

    public void speak(String text) {
        // QUEUE_FLUSH drops any hint still queued or being spoken, and the text also serves as the
        // utterance id.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
    }

    public void stop() {
        tts.stop();
    }
}
