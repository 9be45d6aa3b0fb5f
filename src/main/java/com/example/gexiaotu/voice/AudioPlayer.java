/*
 * Keeps one process-wide instance. Its single worker thread runs the queued tasks one at a time,
 * in the order they were submitted.
 */
package com.example.gexiaotu.voice;

import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reads received amounts aloud (push messages of type "2"), one after another on a background
 * thread.
 */
public class AudioPlayer {
    private static AudioPlayer instance;
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    private AudioPlayer() {
    }

    public static synchronized AudioPlayer getInstance() {
        if (instance == null) instance = new AudioPlayer();
        return instance;
    }

    public void startPlay(Context context, String money) {
        if (context == null || TextUtils.isEmpty(money)) return;
        // With the application context, the queued task does not keep the calling screen alive.
        mExecutor.execute(new AudioPlayerRunnable(context.getApplicationContext(), money));
    }
}
