package com.talvelix.smallcoup.fit.coursevideo;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * The course player's engine; a bare file name
 * is played from AppContents.VIDEO_FILE_MOTION.
 */
public class MyJZMediaSystem extends JZMediaSystem {

    public MyJZMediaSystem(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void prepare() {
        com.talvelix.smallcoup.fit.video.JZMediaSystem.toLocalPath(jzvd.jzDataSource, false);
        super.prepare();
    }
}
