package com.talvelix.smallcoup.business.contents;

/**
 * 应用常量
 */
public class AppContents {

    /**
     * 动作和课程视频的本地目录（以 / 结尾），应用启动时设置
     */
    public static String VIDEO_FILE_MOTION;
}
