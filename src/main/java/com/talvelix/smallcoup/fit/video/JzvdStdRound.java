/*
 * Wraps the Jzvd player with its own layout, rounded clipping and simple playback calls. play and
 * pause drive mediaInterface and the player's state callbacks directly. onCompletion forwards to
 * the Runnable given to setFitViewCompletion after the base class has handled the end.
 */
package com.talvelix.smallcoup.fit.video;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.talvelix.fitness.R;

import cn.jzvd.Jzvd;

/**
 * A video player without controls,
 * clipped to rounded corners, with play / pause / switch calls and a completion callback.
 */
public class JzvdStdRound extends Jzvd {

    /**
     * Optional hook run at each video completion; while it is null, completion does nothing extra.
     */
    private Runnable fitViewCompletion;

    public JzvdStdRound(Context context) {
        super(context);
    }

    public JzvdStdRound(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_layout_round;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Taps go to the parent view, which pauses the workout.
        textureViewContainer.setClickable(false);
    }

    public void setRadius(int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The view's size is read each time the outline is computed, so the corners follow
                // later size changes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }

    public void setFitViewCompletion(Runnable fitViewCompletion) {
        this.fitViewCompletion = fitViewCompletion;
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        // Runs after super.onCompletion, so the player has already reached its completed state
        // when the hook sees it.
        if (fitViewCompletion != null)
            fitViewCompletion.run();
    }

    public void switchDataSource(JZDataSource dataSource) {
        // The second argument, 0, starts the new source from its beginning.
        changeUrl(dataSource, 0);
    }

    public void play() {
        // A paused player resumes in place and a completed one restarts through startVideo. Any
        // other state makes the call do nothing.
        if (state == STATE_PAUSE) {
            mediaInterface.start();
            onStatePlaying();
        } else if (state == STATE_AUTO_COMPLETE) {
            startVideo();
        }
    }

    public void pause() {
        if (state == STATE_PLAYING) {
            mediaInterface.pause();
            onStatePause();
        }
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public void speed(float speed) {
        // Before a media engine exists, the requested speed is dropped, not kept for later.
        if (mediaInterface != null)
            mediaInterface.setSpeed(speed);
    }
}
