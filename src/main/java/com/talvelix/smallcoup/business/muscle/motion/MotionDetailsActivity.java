/*
 * Plays a motion's looping demo video and lists its description and step images, downloading the
 * video first when it is not on disk. start puts the entity into the Intent under "data". initData
 * reads it back and fills the views that MotionDetailsActivity$$ViewBinder assigns, then
 * startVideo either plays the local file or shows progress and calls downVideo. downVideo's
 * callback drives the progress bar while loading and swaps the loaders for the player on success
 * or failure. onDestroy cancels a download still running.
 */
package com.talvelix.smallcoup.business.muscle.motion;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;
import com.talvelix.smallcoup.base.utils.DensityUtil;
import com.talvelix.smallcoup.base.utils.FileUtils;
import com.talvelix.smallcoup.base.utils.log.L;
import com.talvelix.smallcoup.business.CoupApplication;
import com.talvelix.smallcoup.business.contents.AppContents;
import com.talvelix.smallcoup.business.fit.AssetsManger;
import com.talvelix.smallcoup.business.muscle.entity.MsMotionEntity;
import com.talvelix.smallcoup.business.view.RoundImageView;
import com.talvelix.smallcoup.fit.download.DownLoadVideoViewHolder;
import com.talvelix.smallcoup.fit.download.DownVideoCall;
import com.talvelix.smallcoup.fit.download.DownloadManager;
import com.talvelix.smallcoup.fit.video.JZDataSource;
import com.talvelix.smallcoup.fit.video.JZMediaSystem;
import com.talvelix.smallcoup.fit.video.JzvdStdRound;

import java.io.File;
import java.io.Serializable;
import java.util.function.Consumer;

import org.xutils.common.Callback;
import org.xutils.ex.DbException;

public class MotionDetailsActivity extends BaseActivity {
    /**
     * These package-private view fields are assigned by MotionDetailsActivity$$ViewBinder and set
     * to null when it unbinds; onError checks progress, loadText and video for null before using
     * them.
     */
    TextView titleBar;
    TextView descTv;
    JzvdStdRound video;
    LinearLayout imageLayout;
    private MsMotionEntity motionEntity;
    ProgressBar progress;
    TextView loadText;
    /**
     * Handle of the running download, kept so onDestroy can cancel it. It stays null when the
     * video was already on disk.
     */
    private Callback.Cancelable download;

    @Override
    protected int getLayoutId() {
        return R.layout.motion_details_activity;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The entity must be stored under "data" as a Serializable, as start does. A missing extra
        // leaves motionEntity null, and the next line throws.
        this.motionEntity = (MsMotionEntity) getIntent().getSerializableExtra("data");
        titleBar.setText(motionEntity.getName());
        descTv.setText(motionEntity.getDesc(context));
        startVideo(motionEntity.getVideoUrl());

        // Builds one rounded step image per entry of getImagesStep, in order, with corner radius
        // 14 and 4dp side margins, matching MotionDescDialog.
        motionEntity.getImagesStep().forEach(new Consumer<String>() {
            @Override
            public void accept(String s) {
                RoundImageView imageView = new RoundImageView(context);
                imageView.setLeftTopCornerRadius(14);
                imageView.setRightTopCornerRadius(14);
                imageView.setRightBottomCornerRadius(14);
                imageView.setLeftBottomCornerRadius(14);
                imageView.setType(1);
                imageView.setImageURI(AssetsManger.getExerciseImageUri(s));
                imageLayout.addView(imageView);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                params.leftMargin = DensityUtil.dip2px(4);
                params.rightMargin = DensityUtil.dip2px(4);
                imageView.setLayoutParams(params);

            }
        });
    }

    @Override
    public void initEvent() {

    }

    public static void start(Context context, MsMotionEntity data) {
        Intent intent = new Intent(context, MotionDetailsActivity.class);
        // The cast to Serializable throws ClassCastException unless MsMotionEntity implements it.
        intent.putExtra("data", (Serializable) data);
        context.startActivity(intent);
    }

    public void back() {
        finish();
    }

    public void startVideo(String url){
        L.e("-------------------------ss:"+AppContents.VIDEO_FILE_MOTION + url);
        // When the file exists, the video plays at once and loops. Otherwise the player is hidden
        // behind the progress bar and load text until the download reports back.
        if (FileUtils.isFileExists(AppContents.VIDEO_FILE_MOTION + url)) {
            JZDataSource jzDataSource = new JZDataSource(url, "");
            jzDataSource.looping = true;
            jzDataSource.isSeven = false;
            video.setUp(jzDataSource, 0, JZMediaSystem.class);
            video.startVideo();
        } else {
            loadText.setVisibility(View.VISIBLE);
            progress.setVisibility(View.VISIBLE);
            video.setVisibility(View.INVISIBLE);
            try {
                // The download URL is the server root, a fixed motionvideo path and the same name
                // that is used for the local file. A DbException here is only printed, which
                // leaves the progress views on screen.
                downVideo(CoupApplication.getServerRoot() + "file/apk/motionvideo/"+url,url);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    //下载视频
    public void downVideo(String url, String fileName) throws DbException {
        // The file is written under the app's files directory in motionvideo with the given name.
        // The returned handle is kept in download for onDestroy.
        download = DownloadManager.getInstance().startDownload(
                url,
                "下载视频",
                getFilesDir().getPath() + "/motionvideo/"+fileName,
                true,
                false,
                new DownLoadVideoViewHolder(null, null, new DownVideoCall() {
                    @Override
                    public void onLoading(long total, long current) {
                        // setMax runs only when total changes. For example, with total 5000000 and
                        // current 1250000, the bar shows a quarter. Both values go through an int
                        // cast, so sizes above Integer.MAX_VALUE do not keep their value.
                        if (progress.getMax() != total) {
                            progress.setMax((int) total);
                        }
                        progress.setProgress((int) current);
                    }

                    @Override
                    public void onSuccess(File result) {
                        try {
                            // Success plays the downloaded file by its bare name with looping on,
                            // then hides the loaders and shows the player. If setup throws, the
                            // exception is printed and the loaders stay visible.
                            JZDataSource jzDataSource = new JZDataSource(fileName, "");
                            jzDataSource.looping = true;
                            jzDataSource.isSeven = false;
                            video.setUp(jzDataSource, 0, JZMediaSystem.class);
                            video.startVideo();
                            progress.setVisibility(View.GONE);
                            loadText.setVisibility(View.GONE);
                            video.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        ex.printStackTrace();
                        // Failure hides the loaders and shows the player view again. The toast is
                        // shown only when video is non-null.
                        if (null != progress) {
                            progress.setVisibility(View.GONE);
                        }
                        if (null != loadText) {
                            loadText.setVisibility(View.GONE);
                        }
                        if (null != video) {
                            video.setVisibility(View.VISIBLE);
                            Toast.makeText(context, "运动资源下载失败，请检查网络", Toast.LENGTH_LONG).show();

                        }

                        L.e("===================ex:" + ex.getMessage());
                    }
                })
        );
    }

    @Override
    protected void onDestroy() {
        // A download still running when the screen closes is cancelled, so it stops reporting to
        // views the binder is about to null.
        if (download != null) download.cancel();
        super.onDestroy();
    }

}
