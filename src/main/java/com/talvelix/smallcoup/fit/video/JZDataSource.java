package com.talvelix.smallcoup.fit.video;

/**
 * The player's data
 * source; isSeven marks a session video (looked up in the session-video folder), false a motion or
 * course video.
 */
public class JZDataSource extends cn.jzvd.JZDataSource {

    public boolean isSeven = true;

    public JZDataSource(String url, String title) {
        super(url, title);
    }
}
