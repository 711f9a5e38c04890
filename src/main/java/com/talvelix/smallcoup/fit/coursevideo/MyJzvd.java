package com.talvelix.smallcoup.fit.coursevideo;

import android.content.Context;

import cn.jzvd.Jzvd;

/**
 * The course player's shared state
 * (CURRENT_JZVD, backPress, releaseAllVideos, lastAutoFullscreenTime), inherited from Jzvd.
 */
public abstract class MyJzvd extends Jzvd {

    public MyJzvd(Context context) {
        super(context);
    }
}
