/*
 * Shows one course: its title and optional content come from the CourseEntity that start puts
 * under the "data" extra. Its video plays at once if a file with that name already exists under
 * VIDEO_FILE_MOTION. Otherwise downVideo fetches it from the server, and the callback drives the
 * progress bar and starts playback on success. The ScreenRotateUtils singleton reports device
 * angles to orientationChange, which switches the player between normal and fullscreen. The
 * listener is set in initData and cleared in onDestroy, while the sensor is started in onResume
 * and stopped in onPause. The download handle is kept in a field so onDestroy can cancel it.
 */
package com.talvelix.smallcoup.business.find;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;
import com.talvelix.smallcoup.base.utils.FileUtils;
import com.talvelix.smallcoup.base.utils.log.L;
import com.talvelix.smallcoup.business.CoupApplication;
import com.talvelix.smallcoup.business.contents.AppContents;
import com.talvelix.smallcoup.business.entity.CourseEntity;
import com.talvelix.smallcoup.fit.coursevideo.MyJZMediaSystem;
import com.talvelix.smallcoup.fit.coursevideo.MyJzvd;
import com.talvelix.smallcoup.fit.coursevideo.MyJzvdStd;
import com.talvelix.smallcoup.fit.download.DownLoadVideoViewHolder;
import com.talvelix.smallcoup.fit.download.DownVideoCall;
import com.talvelix.smallcoup.fit.download.DownloadManager;
import com.talvelix.smallcoup.fit.video.JZDataSource;
import com.talvelix.smallcoup.fit.video.ScreenRotateUtils;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.ex.DbException;

/**
 * 课程详情
 */
public class FindCourseDetailsActivity extends BaseActivity implements ScreenRotateUtils.OrientationChangeListener {
    MyJzvdStd video;
    ProgressBar progress;
    TextView content;
    TextView titleTv;
    private Callback.Cancelable download;

    @Override
    protected int getLayoutId() {
        return R.layout.find_course_details_activity;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        CourseEntity courseEntity = (CourseEntity) getIntent().getSerializableExtra("data");
        titleTv.setText(courseEntity.getTitle());
        // Null or empty content leaves the text view as the layout defines it.
        if (!TextUtils.isEmpty(courseEntity.getContent())) {
            content.setText(courseEntity.getContent());
        }

        //是否存在视频文件
        if (FileUtils.isFileExists(AppContents.VIDEO_FILE_MOTION + courseEntity.getVideoUrl())) {
            // The data source gets the bare video name, the same value that was appended to
            // VIDEO_FILE_MOTION for the existence check.
            JZDataSource jzDataSource = new JZDataSource(courseEntity.getVideoUrl(), "");
            video.setUp(jzDataSource, 0, MyJZMediaSystem.class);
            video.startVideo();
        } else {
            try {
                // The bar stays visible until onSuccess or onError hides it. The remote URL is the
                // server root plus "file/video/" plus the name, and the file is saved locally
                // under that same name.
                progress.setVisibility(View.VISIBLE);
                downVideo(CoupApplication.getServerRoot() + "file/video/" + courseEntity.getVideoUrl(), courseEntity.getVideoUrl());
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

        // This registers on the application-context instance; onDestroy sets the listener back to
        // null so the singleton stops calling this activity.
        ScreenRotateUtils.getInstance(getApplicationContext()).setOrientationChangeListener(this);

    }

    @Override
    public void initView() {

    }

    public static void start(Context context, CourseEntity courseEntity) {
        Intent starter = new Intent(context, FindCourseDetailsActivity.class);
        starter.putExtra("data", courseEntity);
        context.startActivity(starter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with stop in onPause, so orientation readings arrive only while the screen is in
        // the foreground.
        ScreenRotateUtils.getInstance(this).start(this);

    }

    @Override
    public void onBackPressed() {
        //屏幕切换全屏幕
        if (MyJzvd.backPress()) {
            // When backPress reports true, the player has handled the press and the activity stays
            // open.
            return;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        ScreenRotateUtils.getInstance(this).stop();
        // Releasing every player on pause stops playback once the screen leaves the foreground.
        MyJzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        // A download still running is cancelled so it no longer reports to this closed screen.
        if (download != null) download.cancel();
        super.onDestroy();
        ScreenRotateUtils.getInstance(getApplicationContext()).setOrientationChangeListener(null);
    }

    public void downVideo(String url, final String suffix) throws DbException {
        String localFilePath = AppContents.VIDEO_FILE_MOTION + suffix;
        // The returned Cancelable is stored in download, which onDestroy cancels if it is still
        // set.
        download = DownloadManager.getInstance().startDownload(url, "下载视频"
                , localFilePath, true, false
                , new DownLoadVideoViewHolder(null, null, new DownVideoCall() {
                    @Override
                    public void onLoading(long total, long current) {
                        // The max is reset only when the total changes, and both values are cast
                        // to int. For example, total 4,000,000 and current 1,000,000 fill a
                        // quarter of the bar.
                        if (progress.getMax() != total) {
                            progress.setMax((int) total);
                        }
                        progress.setProgress((int) current);
                    }

                    @Override
                    public void onSuccess(File result) {
                        try {
                            // Playback after download uses the bare name, exactly as in the
                            // local-file branch of initData.
                            JZDataSource jzDataSource = new JZDataSource(suffix, "");
                            video.setUp(jzDataSource, 0, MyJZMediaSystem.class);
                            video.startVideo();
                            progress.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        ex.printStackTrace();
                        progress.setVisibility(View.GONE);
                        Toast.makeText(context, "运动资源下载失败，请检查网络", Toast.LENGTH_LONG).show();
                        L.e("===================ex:" + ex.getMessage());
                    }
                }));
    }

    @Override
    public void orientationChange(int orientation) {
        // Auto-rotation acts only while some player is current, video is playing or paused, and the
        // screen is not tiny.
        if (MyJzvd.CURRENT_JZVD != null && (video.state == MyJzvd.STATE_PLAYING || video.state == MyJzvd.STATE_PAUSE) && video.screen != MyJzvd.SCREEN_TINY) {
            // 45 to 315 degrees inclusive counts as sideways, so 90 or 270 enters fullscreen from
            // the normal screen.
            if ((orientation >= 45 && orientation <= 315) && video.screen == MyJzvd.SCREEN_NORMAL) {//横向播放
                // The direction passed on is the singleton's orientationDirection, not the angle
                // received here.
                changeScreenFullLandscape(ScreenRotateUtils.orientationDirection);
            } else if ((orientation >= 0 && orientation < 45 || orientation > 315) && video.screen == MyJzvd.SCREEN_FULLSCREEN) {//竖向播放
                // For example, a reading of 10 or 350 degrees returns a fullscreen player to the
                // normal screen.
                changeScreenNormal();
            }
        }
    }

    private void changeScreenNormal() {
        // Acts only when the player is actually fullscreen, so repeated upright readings do
        // nothing.
        if (video != null && video.screen == MyJzvd.SCREEN_FULLSCREEN) {
            video.autoQuitFullscreen();
        }
    }

    private void changeScreenFullLandscape(float orientation) {
        if (video != null && video.screen != MyJzvd.SCREEN_FULLSCREEN) {
            // The static lastAutoFullscreenTime throttles automatic fullscreen to once per 2000
            // ms. If the user leaves fullscreen 1500 ms after it was entered, a sideways reading
            // is ignored until 2000 ms have passed.
            if ((System.currentTimeMillis() - MyJzvd.lastAutoFullscreenTime) > 2000) {
                video.autoFullscreen(orientation);
                MyJzvd.lastAutoFullscreenTime = System.currentTimeMillis();
            }
        }
    }
}
