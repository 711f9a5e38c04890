/*
 * Runs a workout session for the STWorkout passed in the "data" extra. It lists the workout's
 * exercises and queues each exercise's video, audio and hint text into fitView. A countdown
 * overlay is shown, and when it ends TimerService is started and bound. fitView's callbacks add to
 * workTimeEntity's total. Leaving through endWork or the back dialog goes to saveWorkTime, which
 * at or above MAX_SAVE_TIME opens the share screen, uploads when a user is cached, writes the
 * record to CacheDeful and finishes.
 */
package com.talvelix.smallcoup.business.fit;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.listener.OnHttpResponseListener;
import com.talvelix.smallcoup.base.utils.DensityUtil;
import com.talvelix.smallcoup.base.utils.time.TimeUtil;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.contents.AppContents;
import com.talvelix.smallcoup.business.contents.WorkSettingConfig;
import com.talvelix.smallcoup.business.entity.ConfigEntity;
import com.talvelix.smallcoup.business.entity.STExercise;
import com.talvelix.smallcoup.business.entity.STWorkout;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.entity.WorkTimeEntity;
import com.talvelix.smallcoup.business.fit.adapter.FitDetailsAdapter;
import com.talvelix.smallcoup.business.http.FitHttpRequest;
import com.talvelix.smallcoup.business.tts.TTsUtil;
import com.talvelix.smallcoup.business.user.ShareWorkResultActivity;
import com.talvelix.smallcoup.business.view.dialog.CoupDialog;
import com.talvelix.smallcoup.fit.FitVideoView;
import com.talvelix.smallcoup.fit.timer.TimerService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Activity for displaying fitness workout details
 */
public class FitDetailsActivity extends Activity {

    /**
     * Threshold on the accumulated total. At or above it the back dialog offers saving and
     * saveWorkTime records the session; below it the page just closes without a record.
     */
    private static final int MAX_SAVE_TIME = 30;
    FitVideoView fitView;
    RecyclerView workRecyc;
    NestedScrollView mainScroll;
    private Activity context;
    private FitDetailsAdapter fitDetailsAdapter;
    private ImageView backBtn;
    Subscription subscription;
    /**
     * Countdown length for the overlay; initData replaces this default with
     * WorkSettingConfig.middleTime before the countdown starts.
     */
    private long time = 300;
    private TextView yubei;
    private LinearLayout yubeiLayout;
    private TextView hintTv;
    /**
     * One Intent is kept for TimerService so that startService, bindService and the later
     * stopService in onDestroy all target the same component.
     */
    private Intent intent;

    private STWorkout stWorkout;
    private User user;
    TTsUtil tts;
    // Record training duration data
    private WorkTimeEntity workTimeEntity;
    /**
     * Becomes true only once the countdown has started and bound the service; onDestroy checks it
     * because unbindService throws if the connection was never bound.
     */
    private boolean isRegisterService;

    /**
     * Methods for jumping to this page
     */
    public static void start(Context context, STWorkout stWorkout) {
        // The "data" key must match the one initData reads with getSerializableExtra, so STWorkout
        // travels as a Serializable.
        Intent intent = new Intent(context, FitDetailsActivity.class);
        intent.putExtra("data", stWorkout);
        context.startActivity(intent);
    }

    protected int getLayoutId() {
        return R.layout.fit_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        // Views must be looked up before initView, initData and initEvent, which all dereference
        // them.
        setContentView(getLayoutId());
        context = this;
        workRecyc = findViewById(R.id.recyc);
        fitView = findViewById(R.id.fitView);
        mainScroll = findViewById(R.id.mainScroll);
        backBtn = findViewById(R.id.backBtn);
        yubei = findViewById(R.id.yubei);
        yubeiLayout = findViewById(R.id.yubeiLayout);
        hintTv = findViewById(R.id.hintTv);
        intent = new Intent(FitDetailsActivity.this, TimerService.class);
        workTimeEntity = new WorkTimeEntity();
        initView();
        initData();
        initEvent();

        // Config id 15 marks that the hint was dismissed: while it is absent the hint shows, and
        // tapping it saves the entry so later visits skip it.
        if (CacheDeful.getConfigId(15) == null) {
            hintTv.setVisibility(View.VISIBLE);
            hintTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hintTv.setVisibility(View.GONE);
                    CacheDeful.saveConfig(new ConfigEntity(15, "运动详情页面提示"));
                }
            });
        }
        tts = TTsUtil.getInstance();
        fitView.setTts(tts);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so saveWorkTime uses the currently cached user; null means the
        // record is only cached locally.
        user = CacheDeful.getUser();
    }

    @Override
    protected void onDestroy() {
        fitView.closeView();
        fitView.stopAudio();
        // Stops a countdown still running when the page closes early, so it cannot start the
        // service afterwards.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (isRegisterService) {
            unbindService(fitView.getServiceConnection());
            stopService(intent);
            isRegisterService = false;
        }
        super.onDestroy();
    }

    public void initView() {
        fitDetailsAdapter = new FitDetailsAdapter(context);
        workRecyc.setAdapter(fitDetailsAdapter);
        workRecyc.setLayoutManager(new LinearLayoutManager(context));
        // The click position indexes stWorkout.getExercises(), the same list handed to the adapter
        // in initData.
        fitDetailsAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WorkExercisesActivity.start(context, stWorkout, stWorkout.getExercises().get(position),false);
            }
        });
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) yubeiLayout.getLayoutParams();
        // Makes the overlay cover the full display width and the display height plus
        // DensityUtil.dip2px(45).
        layoutParams.height = wm.getDefaultDisplay().getHeight()+DensityUtil.dip2px(45) ;
        layoutParams.width = wm.getDefaultDisplay().getWidth();
        yubeiLayout.setLayoutParams(layoutParams);
        yubeiLayout.requestLayout();
    }

    public void initData() {
        // stWorkout is null when the extra is missing; the list and fitView queue then stay empty,
        // but the countdown and fitView.start(0) still run.
        stWorkout = (STWorkout) getIntent().getSerializableExtra("data");
        // Must be set before rxjavaInterval, which shows time and compares ticks against it.
        time = WorkSettingConfig.middleTime;
        rxjavaInterval();
        if (stWorkout != null) {
            fitDetailsAdapter.refresh(stWorkout.getExercises());
            List<STExercise> list = stWorkout.getExercises();
            if (list != null) {
                list.forEach(new Consumer<STExercise>() {
                    @Override
                    public void accept(STExercise stExercise) {
                        // Media names come from the exercise id. For example, id 12 with
                        // WorkSettingConfig.sex 1 gives "12_1.mp4" and "voice12_zh-Hans.aac". The
                        // hint is looked up by nameResName and is null when the map lacks it.
                        fitView.addUrl(stExercise.nameResName, stExercise.getId() + "_" + WorkSettingConfig.sex + ".mp4", stExercise.switchSides);
                        fitView.addAudioUrl("voice" + stExercise.getId() + "_zh-Hans.aac");
                        String tts=AppContents.getTTSTextMap().get(stExercise.nameResName);
                        fitView.addHints(tts);
                    }
                });
            }

        }
        fitView.start(0);
    }

    private void rxjavaInterval() {
        yubei.setText(time + "");
        // interval emits 0, 1, 2 and so on, one per second with the first after one second;
        // observeOn delivers them on the main thread so the views can be touched.
        subscription = Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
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
                        // With time 10, tick 0 shows 10 and tick 10 shows 0. Tick 11, about eleven
                        // seconds after the start, takes the else branch.
                        if (aLong <= time)
                            yubei.setText((time - aLong) + "");
                        else {
                            // The flag is set before binding so onDestroy unbinds and stops the
                            // service. Unsubscribing first prevents later ticks from starting the
                            // service again.
                            isRegisterService = true;
                            subscription.unsubscribe();
                            yubeiLayout.setVisibility(View.GONE);
                            startService(intent);
                            bindService(intent, fitView.getServiceConnection(), BIND_AUTO_CREATE);

                        }
                    }
                });
    }

    /**
     * Set event monitoring methods
     */
    public void initEvent() {
        fitView.setWorkTimeListener(new FitVideoView.WorkTimeListener() {
            @Override
            public void callTime() {
                // Each callback adds one to the total that MAX_SAVE_TIME is compared against.
                workTimeEntity.setTodyWorkTotleTime(workTimeEntity.getTodyWorkTotleTime() + 1);
            }

            // Reaching the end of the workout goes through the same save path as quitting with
            // enough time.
            @Override
            public void endWork() {
                // The training was completed
                saveWorkTime();
            }

            @Override
            public void startRun() {
                // Posting defers the scroll until after pending layout passes, so the scroll
                // position is not overwritten.
                mainScroll.post(new Runnable() {
                    @Override
                    public void run() {
                        mainScroll.scrollTo(0, 0);
                    }
                });
            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }

        });
    }

    /**
     * The return key is pressed
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back key press opens the quit dialog instead of closing the page directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
        }
        return false;
    }

    public void back() {
        // The message and the second confirm button both depend on the threshold. At or above it,
        // the positive button saves through shareWork and the second button quits without saving.
        // Below it, the positive button just finishes.
        CoupDialog alertDialog = new CoupDialog.Builder(context)
                .setTitle("加油,不要轻易放弃！")
                .setMessage((workTimeEntity.getTodyWorkTotleTime()>=MAX_SAVE_TIME )?"已经运动超过30秒了，确定要退出运动并保存运动时间记录吗？" : "确定要退出运动吗？").setShowConentTv(true)
                .setShowConfirm2Btn(workTimeEntity.getTodyWorkTotleTime() >= MAX_SAVE_TIME)
                .setPositiveButtonListener((dialog, which) -> {
                    if (workTimeEntity.getTodyWorkTotleTime() >= MAX_SAVE_TIME) {
                        shareWork();
                    } else {
                        finish();
                    }
                }).setPositive2ButtonListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .build();
        // The dialog is only shown while the activity is not finishing, so no dialog is attached
        // to a window that is going away.
        if (!isFinishing()) {
            if (!alertDialog.isShowing())
                alertDialog.show();
        }
    }

    /**
     * Save exercise duration, offline cache, execute synchronization when obtaining user information
     */
    public void saveWorkTime() {
        // Below the threshold nothing is recorded and the page closes.
        if (workTimeEntity.getTodyWorkTotleTime() >= MAX_SAVE_TIME) {
            ShareWorkResultActivity.start(context, workTimeEntity.getTodyWorkTotleTime() > 0 ? (int) workTimeEntity.getTodyWorkTotleTime() : 0, stWorkout.getNameResName());
            workTimeEntity.setBodyName(stWorkout.getNameResName());
            workTimeEntity.setTodyDate(TimeUtil.getYYMMDDChinese(new Date(System.currentTimeMillis())));
            workTimeEntity.setCreateTime(TimeUtil.getDateEN());
            // With a cached user the record gets its id and is uploaded as a one-item list;
            // without one the page closes at once.
            if (user != null) {
                workTimeEntity.setUserId(user.id);
                List<WorkTimeEntity> list = new ArrayList<>();
                list.add(workTimeEntity);
                FitHttpRequest.saveWorkTime(list, new OnHttpResponseListener() {
                    @Override
                    public void onHttpResponse(int requestCode, String resultJson, Exception exception) {
                        // Runs for every response, including failures where exception is set, so
                        // the page closes either way.
                        finish();
                    }
                });
                // Closes the page after 1000 ms if the upload has not answered, checking
                // isFinishing so finish is not repeated.
                workRecyc.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Close the page even if the upload has not answered within a second
                        if (!isFinishing()) {
                            finish();
                        }
                    }
                }, 1000);
            } else {
                finish();
            }
            // Runs in both the logged-in and logged-out branches, right after the upload is
            // started, so the record is always cached locally.
            CacheDeful.saveWorkTime(workTimeEntity);
        } else {
            finish();
        }
    }

    /**
     * Share after training
     */
    public void shareWork() {
        // Sharing is the same as saving; the share screen is opened inside saveWorkTime.
        saveWorkTime();
    }
}
