/*
 * Lazily created singleton wrapping xUtils http downloads. startDownload applies the resume,
 * rename and save-path options and returns the request's Cancelable. onBusEntity handles only code
 * 6: it downloads the zip that sits beside the session-video folder, then on success unzips it on
 * an xUtils task and deletes the archive.
 */
package com.talvelix.smallcoup.fit.download;

import com.talvelix.smallcoup.base.utils.log.L;
import com.talvelix.smallcoup.business.CoupApplication;
import com.talvelix.smallcoup.business.entity.BusEntity;
import com.talvelix.smallcoup.business.utils.ZipUtils;
import com.talvelix.smallcoup.fit.video.JZMediaSystem;

import org.greenrobot.eventbus.Subscribe;
import org.xutils.common.Callback;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;
import java.io.IOException;

/**
 * Downloads files with xUtils' http. Registered on the EventBus at app start, it also fetches the session
 * videos of a sex (file video/Male.zip or video/Female.zip under the server root) and unpacks them
 * into the session-video folder the player reads.
 */
public class DownloadManager {

    private static DownloadManager instance;

    public static synchronized DownloadManager getInstance() {
        if (instance == null)
            instance = new DownloadManager();
        return instance;
    }

    public Callback.Cancelable startDownload(String url, String label, String savePath, boolean autoResume, boolean autoRename,
                                             DownLoadVideoViewHolder holder) throws DbException {
        L.e(label + ": " + url);
        RequestParams params = new RequestParams(url);
        params.setAutoResume(autoResume);
        params.setAutoRename(autoRename);
        params.setSaveFilePath(savePath);
        return x.http().get(params, holder);
    }

    @Subscribe
    public void onBusEntity(BusEntity<?> entity) throws DbException {
        // Other event codes are ignored; for code 6, data must be a String because it is cast.
        if (entity.code != 6)
            return;
        File dir = new File(JZMediaSystem.sessionVideoDir((String) entity.data));
        // The zip sits beside the folder of the same name; for example, a folder .../Male is saved
        // as .../Male.zip and fetched from file/video/Male.zip under the server root.
        String zip = dir.getPath() + ".zip";
        // autoRename is false so the file stays at exactly the zip path the unzip step reads;
        // autoResume lets xUtils continue a partial file.
        startDownload(CoupApplication.getServerRoot() + "file/video/" + dir.getName() + ".zip", "下载视频", zip, true, false,
                new DownLoadVideoViewHolder(null, null, new DownVideoCall() {
                    @Override
                    public void onLoading(long total, long current) {
                    }

                    @Override
                    public void onSuccess(File result) {
                        x.task().run(() -> {
                            try {
                                // Unpacks into the parent folder, so the archive's top-level paths
                                // decide where the videos land; the zip is deleted only when
                                // unzipping succeeds.
                                ZipUtils.unzipFile(zip, dir.getParent());
                                result.delete();
                            } catch (IOException e) {
                                L.e("unzip " + zip + ": " + e);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        L.e("video download: " + ex);
                    }
                }));
    }
}
