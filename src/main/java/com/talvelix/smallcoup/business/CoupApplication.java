/*
 * Sets the app up at process start: xUtils, the motion-video directory, work settings, asset
 * thumbnails, and registering DownloadManager with EventBus. getApp and getServerRoot give other
 * classes static access to the Application and to the server_root string.
 */
package com.talvelix.smallcoup.business;

import android.app.Application;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.BaseApplication;
import com.talvelix.smallcoup.business.contents.AppContents;
import com.talvelix.smallcoup.business.contents.WorkSettingConfig;
import com.talvelix.smallcoup.business.fit.AssetsManger;
import com.talvelix.smallcoup.fit.download.DownloadManager;

import org.greenrobot.eventbus.EventBus;

import org.xutils.x;

import java.io.IOException;

public class CoupApplication extends BaseApplication {

    public static Application getApp() {
        return getInstance();
    }

    /**
     * 接口和文件的根地址
     */
    public static String getServerRoot() {
        return getApp().getString(R.string.server_root);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before anything uses x.getDb, such as CacheDeful.
        x.Ext.init(this);
        AppContents.VIDEO_FILE_MOTION = getFilesDir() + "/motionvideo/";
        WorkSettingConfig.load();
        try {
            // 动作缩略图解压到 filesDir/Thumbnails，只做一次
            AssetsManger.copyBigDataToSD();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // EventBus throws if the same subscriber is registered twice, hence the isRegistered
        // check.
        if (!EventBus.getDefault().isRegistered(DownloadManager.getInstance()))
            EventBus.getDefault().register(DownloadManager.getInstance());
    }
}
