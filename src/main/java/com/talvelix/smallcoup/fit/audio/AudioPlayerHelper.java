package com.talvelix.smallcoup.fit.audio;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.talvelix.smallcoup.base.utils.log.L;

import java.io.File;

/**
 * Plays one named clip, from the app's files folder when it
 * is there, else from the assets. A new clip replaces the one playing.
 */
public class AudioPlayerHelper {

    private final Context context;
    private MediaPlayer player;
    private boolean looping;

    public AudioPlayerHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void play(String name) {
        stop();
        player = new MediaPlayer();
        try {
            File file = new File(context.getFilesDir(), name);
            if (file.exists()) {
                player.setDataSource(file.getPath());
            } else {
                try (AssetFileDescriptor fd = context.getAssets().openFd(name)) {
                    player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                }
            }
            player.setLooping(looping);
            player.prepare();
            player.start();
        } catch (Exception e) {
            // A missing clip must not stop the workout.
            L.e("audio " + name + ": " + e);
        }
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
