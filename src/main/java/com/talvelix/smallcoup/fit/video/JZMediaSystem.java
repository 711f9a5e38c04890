package com.talvelix.smallcoup.fit.video;

import com.talvelix.smallcoup.business.CoupApplication;
import com.talvelix.smallcoup.business.contents.AppContents;
import com.talvelix.smallcoup.business.contents.WorkSettingConfig;

import cn.jzvd.Jzvd;

/**
 * The player's MediaPlayer engine. A
 * bare file name is played from the session-video folder of the chosen sex (isSeven) or from
 * AppContents.VIDEO_FILE_MOTION.
 */
public class JZMediaSystem extends cn.jzvd.JZMediaSystem {

    public JZMediaSystem(Jzvd jzvd) {
        super(jzvd);
    }

    /**
     * 课程视频目录：filesDir/video/Male/ 或 Female/
     */
    public static String sessionVideoDir(String sex) {
        return CoupApplication.getApp().getFilesDir() + "/video/" + ("F".equals(sex) ? "Female" : "Male") + "/";
    }

    @SuppressWarnings("unchecked")
    public static void toLocalPath(cn.jzvd.JZDataSource ds, boolean isSeven) {
        String name = String.valueOf(ds.getCurrentUrl());
        if (!name.contains("/"))
            ds.urlsMap.put(ds.getCurrentKey(), (isSeven ? sessionVideoDir(WorkSettingConfig.sex) : AppContents.VIDEO_FILE_MOTION) + name);
    }

    @Override
    public void prepare() {
        toLocalPath(jzvd.jzDataSource, !(jzvd.jzDataSource instanceof JZDataSource) || ((JZDataSource) jzvd.jzDataSource).isSeven);
        super.prepare();
    }
}
