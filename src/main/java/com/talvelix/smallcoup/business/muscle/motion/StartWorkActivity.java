/*
 * Runs a workout session over the motions of an STMotionEntity passed in the intent, showing one
 * motion at a time selected by index. startVideo shows the current motion's position, name and set
 * cards and plays its looping video from a local file or, if that is missing, downloads it first.
 * last and next move index and call startVideo again. A one-second timer started in initEvent
 * counts seconds into playTime and the WorkTimeEntity only while isPlay is true, and startAndStop
 * toggles that flag. Leaving goes through back, whose dialog can call saveWorkTime to upload and
 * cache the time once at least MAX_SAVE_TIME seconds were counted.
 */
package com.talvelix.smallcoup.business.muscle.motion;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.listener.OnHttpResponseListener;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;
import com.talvelix.smallcoup.base.utils.FileUtils;
import com.talvelix.smallcoup.base.utils.log.L;
import com.talvelix.smallcoup.base.utils.time.TimeUtil;
import com.talvelix.smallcoup.base.utils.toast.CommonUtil;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.CoupApplication;
import com.talvelix.smallcoup.business.contents.AppContents;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.entity.WorkTimeEntity;
import com.talvelix.smallcoup.business.http.FitHttpRequest;
import com.talvelix.smallcoup.business.muscle.entity.STMotionEntity;
import com.talvelix.smallcoup.business.view.MarqueeTextView;
import com.talvelix.smallcoup.business.view.dialog.CoupDialog;
import com.talvelix.smallcoup.fit.download.DownLoadVideoViewHolder;
import com.talvelix.smallcoup.fit.download.DownVideoCall;
import com.talvelix.smallcoup.fit.download.DownloadManager;
import com.talvelix.smallcoup.fit.video.JZDataSource;
import com.talvelix.smallcoup.fit.video.JZMediaSystem;
import com.talvelix.smallcoup.fit.video.JzvdStdRound;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.xutils.common.Callback;
import org.xutils.ex.DbException;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StartWorkActivity extends BaseActivity {

    LinearLayout weightLayout;
    JzvdStdRound video;
    TextView timeTv;
    TextView fitIndex;
    TextView fitName;
    ImageView startBtn;
    ImageView lastBtn;
    ImageView nextBtn;
    ProgressBar progress;
    MarqueeTextView titleTv;

    /**
     * Holds the motion list for the whole session; set cards write check, reps and weight back
     * into its rep entries, so edits survive switching between motions.
     */
    private STMotionEntity stMotionEntity;
    private String title;
    private User user;
    /**
     * Handle of the most recent download only; a newer download replaces it, so onDestroy cancels
     * just that one.
     */
    private Callback.Cancelable download;

    /**
     * Zero-based position in the motion list; last and next keep it between 0 and size-1.
     */
    private int index = 0;
    /**
     * Threshold in seconds, compared with playTime and the saved total time.
     */
    private static final int MAX_SAVE_TIME = 60;

    /**
     * The entity goes in as a Serializable extra under "data" and the title under "type"; initData
     * reads them back by the same keys.
     */
    public static void start(Context context, String title, STMotionEntity entity) {
        Intent intent = new Intent(context, StartWorkActivity.class);
        intent.putExtra("data", entity);
        intent.putExtra("type", title);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.start_work_activity;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        stMotionEntity = (STMotionEntity) getIntent().getSerializableExtra("data");
        title = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }
        // isPlay starts false, so the flip here begins the session in the playing state: the stop
        // icon is shown, last and next are hidden, and the timer counts from its next tick.
        startVideo();
        isPlay = !isPlay;
        startBtn.setImageResource(isPlay ? R.mipmap.stop_icon : R.mipmap.play_icon1);
        lastBtn.setVisibility(isPlay?View.GONE:View.VISIBLE);
        nextBtn.setVisibility(isPlay?View.GONE:View.VISIBLE);
        // A fresh entity per session; the timer's onNext writes the counted seconds into it and
        // saveWorkTime fills in the rest.
        workTimeEntity = new WorkTimeEntity();
    }

    /**
     * Assumes index is within the motion list; a null entity or an empty list leaves the screen
     * untouched.
     */
    public void startVideo(){
        if (stMotionEntity!=null){
            if (stMotionEntity.getMotions().size()>0){
                // Shown one-based: index 0 of 5 motions reads 1/5.
                fitIndex.setText((index+1)+"/"+stMotionEntity.getMotions().size());
                fitName.setText(stMotionEntity.getMotions().get(index).getName());
                // The local copy is checked under AppContents.VIDEO_FILE_MOTION plus the motion's
                // videoUrl; only when it exists is the video played at once, with looping on.
                if (FileUtils.isFileExists(AppContents.VIDEO_FILE_MOTION
                        + stMotionEntity.getMotions().get(index).getVideoUrl())){
                    JZDataSource jzDataSource = new JZDataSource(stMotionEntity.getMotions().get(index).getVideoUrl(), "");
                    jzDataSource.looping = true;
                    jzDataSource.isSeven =false;
                    video.setUp(jzDataSource, 0, JZMediaSystem.class);
                    video.startVideo();
                    progress.setVisibility(View.GONE);
                }else {
                    try {
                        // The progress bar stays visible until the download's onSuccess hides it;
                        // the server path is the server root plus file/apk/motionvideo/ plus the
                        // same videoUrl, which also serves as the file suffix.
                        progress.setVisibility(View.VISIBLE);
                        downVideo(CoupApplication.getServerRoot() + "file/apk/motionvideo/"+stMotionEntity.getMotions().get(index).getVideoUrl(),stMotionEntity.getMotions().get(index).getVideoUrl());
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                }
                // Cleared first so switching motions replaces the previous motion's set cards
                // instead of stacking them, and a motion without a rep list shows none.
                weightLayout.removeAllViews();
                if (stMotionEntity.getMotions().get(index).getRepEntityList()!=null){
                    for (int i = 0; i < stMotionEntity.getMotions().get(index).getRepEntityList().size(); i++) {
                        WorkWeightView workWeightView = new WorkWeightView(context);
                        workWeightView.setRepTv(stMotionEntity.getMotions().get(index).getRepEntityList().get(i).getRep()+"");
                        workWeightView.setIndex(i);
                        workWeightView.setCheckValue(stMotionEntity.getMotions().get(index).getRepEntityList().get(i).isCheck());
                        // Copied to a final local so each callback updates its own rep entry; the
                        // callbacks read index when they fire, and switching motions rebuilds the
                        // cards, so index matches the card's motion while the card is shown.
                        final int finalI = i;
                        workWeightView.setChecked(new WorkWeightView.Checked() {

                            @Override
                            public void check(boolean check) {
                                stMotionEntity.getMotions().get(index).getRepEntityList().get(finalI).setCheck(check);
                            }

                            @Override
                            public void weight(int weight) {
                                stMotionEntity.getMotions().get(index).getRepEntityList().get(finalI).setKg(weight);
                            }

                            @Override
                            public void number(int num) {
                                stMotionEntity.getMotions().get(index).getRepEntityList().get(finalI).setRep(num);
                            }
                        });
                        weightLayout.addView(workWeightView);
                    }
                }
            }
        }
    }

    /**
     * 下载视频
     *
     * @throws DbException
     */
    public void downVideo(String url, String suffix) throws DbException {
        // Saves into motionvideo/ under the app's files directory, using the suffix as the file
        // name; the handle is kept so onDestroy can cancel it.
        download = DownloadManager.getInstance().startDownload(
                url,
                "下载视频",
                getFilesDir().getPath() + "/motionvideo/" + suffix,
                true,
                false,
                new DownLoadVideoViewHolder(null, null, new DownVideoCall() {
                    @Override
                    public void onLoading(long total, long current) {
                        // Max is reset only when the reported total changes, and current is then
                        // set against it; both longs are narrowed to int.
                        if (progress.getMax() != total) {
                            progress.setMax((int) total);
                        }
                        progress.setProgress((int) current);
                    }

                    @Override
                    public void onSuccess(File result) {
                        // A download of a motion the user has since left stays cached but does
                        // not replace the current motion's video.
                        if (!suffix.equals(stMotionEntity.getMotions().get(index).getVideoUrl())) return;
                        try {
                            JZDataSource jzDataSource = new JZDataSource(suffix, "");
                            jzDataSource.looping = true;
                            jzDataSource.isSeven =false;
                            video.setUp(jzDataSource, 0, JZMediaSystem.class);
                            video.startVideo();
                            progress.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        // Failure only logs and shows a toast; the progress bar stays visible and
                        // the motion has no video until startVideo runs for it again.
                        ex.printStackTrace();
                        Toast.makeText(context, "运动资源下载失败，请检查网络", Toast.LENGTH_LONG).show();
                        L.e("===================ex:" + ex.getMessage());
                    }
                }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so saveWorkTime uses the cached user as of the latest return
        // to this screen; null means nothing is uploaded.
        user = CacheDeful.getUser();
    }

    public void last(){
        // At 0 nothing changes except a toast; otherwise the previous motion replaces the current
        // one.
        if (index>0){
            index--;
            startVideo();
        }else {
            CommonUtil.showShortToast(context,"到第一个啦");
        }
    }

    public void next(){
        // With 3 motions, index 0 and 1 advance; at index 2 only the toast is shown.
        if (index<(stMotionEntity.getMotions().size()-1)){
            index++;
            startVideo();
        }else {
            CommonUtil.showShortToast(context,"最后一个啦");
        }
    }

    /**
     * Read by the timer on every tick; while it is false the clock freezes, but the subscription
     * keeps running.
     */
    boolean isPlay = false;

    public void startAndStop() {
        // last and next are hidden while playing, so the motion can be changed only when paused.
        isPlay = !isPlay;
        startBtn.setImageResource(isPlay ? R.mipmap.stop_icon : R.mipmap.play_icon1);
        lastBtn.setVisibility(isPlay?View.GONE:View.VISIBLE);
        nextBtn.setVisibility(isPlay?View.GONE:View.VISIBLE);
    }

    Subscription subscription;  //订阅
    private int playTime = 0;
    @Override
    public void initEvent() {
        // Ticks are emitted on an io thread but handled on the main thread, so onNext may touch
        // views; the timer runs until onDestroy unsubscribes.
        subscription = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (isPlay){
                            // Post-increment: the text shows the count before this tick while the
                            // entity gets the count after it, so the first playing tick shows 0
                            // and stores 1; after 60 playing ticks the stored total reaches
                            // MAX_SAVE_TIME.
                            timeTv.setText(TimeUtil.getSmartTime(playTime++ * 1000));
                            workTimeEntity.setTodyWorkTotleTime(playTime);
                        }
                    }
                });
    }

    public void details() {
        if (stMotionEntity.getMotions().get(index)!=null){
            MotionDescDialog descDialog = new MotionDescDialog(context, stMotionEntity.getMotions().get(index));
            descDialog.show();
        }
    }

    public void backBtn(){
        back();
    }

    public void back() {
        // At 60 counted seconds or more, the message offers saving and a second confirm button
        // appears; the positive button runs saveWorkTime, and the second button finishes without
        // saving.
        CoupDialog dialog = new CoupDialog.Builder(context)
                .setTitle("加油,不要轻易放弃！")
                .setMessage(playTime>=MAX_SAVE_TIME?"已经运动超过"+MAX_SAVE_TIME+"秒了，确定要退出运动并保存运动时间记录吗？":"确定要退出运动吗？")
                .setShowConentTv(true)
                .setShowConfirm2Btn(playTime>=MAX_SAVE_TIME)
                .setPositiveButtonListener((dialog1, which) -> {
                    saveWorkTime();
                })
                .setPositive2ButtonListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .build();
        // Nothing is shown once the activity is finishing, so the dialog is not attached to a
        // closing window.
        if (!this.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    private WorkTimeEntity workTimeEntity;
    public void saveWorkTime(){
        // Uses the entity's stored total, which the timer keeps equal to playTime; below 60 the
        // screen closes and nothing is saved.
        if (workTimeEntity.getTodyWorkTotleTime()>=(MAX_SAVE_TIME)){
            workTimeEntity.setBodyName(title);
            workTimeEntity.setTodyDate(TimeUtil.getYYMMDDChinese(new Date(System.currentTimeMillis())));
            workTimeEntity.setCreateTime(TimeUtil.getDateEN());
            if (user!=null){
                workTimeEntity.setUserId(user.id);
                List<WorkTimeEntity> list = new ArrayList<>();
                list.add(workTimeEntity);
                // The list holds only this session's entry; the screen finishes on any response,
                // error included, because e is not checked.
                FitHttpRequest.saveWorkTime(list, new OnHttpResponseListener() {
                    @Override
                    public void onHttpResponse(int requestCode, String resultJson, Exception e) {
                        finish();
                    }
                });
                // Also finishes after one second if the response has not done so yet, so leaving
                // does not wait long on the network; the isFinishing check avoids calling finish
                // twice.
                fitIndex.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing())finish();
                    }
                }, 1000);
            }else{
                finish();
            }
            // Cached locally whether or not a user is logged in, and before the activity is
            // actually gone, since finish only schedules the close.
            CacheDeful.saveWorkTime(workTimeEntity);
        }else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the exit dialog instead of closing at once; super is not called for
        // any key, and false is returned.
        if (keyCode==KeyEvent.KEYCODE_BACK){
            back();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Stops the timer and the pending download so their callbacks do not update views of a
        // destroyed activity.
        if (subscription!=null)subscription.unsubscribe();
        if (download!=null)download.cancel();
        super.onDestroy();
    }
}
