/*
 * Plays a looping exercise video inside a circular timer ring and drives the whole workout screen
 * from TimerService ticks. Callers queue exercises with addUrl, addAudioUrl and addHints, then
 * bind TimerService using getServiceConnection. On connection the view registers as the timer
 * listener, toggles the timer on and sets the session size. Each onTimeChange call is posted to
 * the UI thread, where the current period picks the video, ring colours, cue sounds and spoken
 * hints. Taps pause or resume the timer and video together, and animate the view's height to show
 * or hide the control row. Exercises marked to switch sides get a half-time countdown that runs on
 * its own scheduled executor while the timer is paused.
 */
package com.talvelix.smallcoup.fit;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.utils.ButtonUtils;
import com.talvelix.smallcoup.base.utils.DensityUtil;
import com.talvelix.smallcoup.base.utils.log.L;
import com.talvelix.smallcoup.business.contents.WorkSettingConfig;
import com.talvelix.smallcoup.business.tts.TTsUtil;
import com.talvelix.smallcoup.business.utils.AntiShakeUtils;
import com.talvelix.smallcoup.fit.audio.AudioPlayerHelper;
import com.talvelix.smallcoup.fit.entity.FitBody;
import com.talvelix.smallcoup.fit.timer.TimerService;
import com.talvelix.smallcoup.fit.timer.TimerServiceListener;
import com.talvelix.smallcoup.fit.timer.TimerView;
import com.talvelix.smallcoup.fit.video.JZDataSource;
import com.talvelix.smallcoup.fit.video.JZMediaSystem;
import com.talvelix.smallcoup.fit.video.JzvdStdRound;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The view is both the click listener for its controls and the timer listener. timerService is
 * assigned only in onServiceConnected and is null before that.
 */
public class FitVideoView extends LinearLayout implements TimerServiceListener, View.OnClickListener {

    /**
     * Host callbacks: startRun follows a start-button press outside a side switch, callTime fires
     * on every tick before the UI work is posted, and endWork fires 500 ms after the final period
     * begins.
     */
    public interface WorkTimeListener {

        void startRun();

        void endWork();

        void callTime();
    }

    WorkTimeListener workTimeListener;
    public void setWorkTimeListener(WorkTimeListener workTimeListener) {
        this.workTimeListener = workTimeListener;
    }

    private TimerView timerView;
    private JzvdStdRound video;
    TextView timeTv;
    private ImageView restBtn;
    private ImageView nextBtn;
    private ImageView startBtn;
    private LinearLayout operLayout;
    private FrameLayout contentLayout;
    private LinearLayout mainViewLayout;
    private TextView fitNameTv;
    private TextView fitIndexTv;
    private View mainView;
    private Window window;
    private TTsUtil tts;
    /**
     * fitBodyList, audioList and hints are parallel lists in exercise order. start reads audioList
     * at the same index it reads fitBodyList, and hints are read at consecutiveWorkPeriods - 1.
     */
    private List<FitBody> fitBodyList = new ArrayList<>();
    private List<String> audioList = new ArrayList<>();
    private List<String> hints = new ArrayList<>();

    /**
     * Index of the exercise currently loaded. start skips a request for this same index, so each
     * exercise's video and intro audio load only once however many ticks ask for it.
     */
    private int upVideoIndex = -1;
    /**
     * Name of the last sound passed to the player. startAudio skips a request equal to it, so a
     * cue checked on several ticks plays once.
     */
    private String upAudioPath = "";
    private FitBody currFitBody;

    private TimerService.TimerState currentTimerState;
    private int consecutivePeriods;
    TimerService timerService;
    /**
     * Last period handled, so the BREAK branch loads its video and colours only on entry to a
     * break.
     */
    private TimerService.PeriodState upPeriod;
    private AudioPlayerHelper playerHelper;

    public FitVideoView(Context context) {
        super(context);
        initView();
    }

    public FitVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FitVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private void initView() {
        // With a non-null root, inflate returns that root, so mainView is this view itself. Its
        // layout params therefore come from this view's parent.
        mainView = LayoutInflater.from(getContext()).inflate(R.layout.fit_video_view, this);
        timerView = mainView.findViewById(R.id.timerView);
        mainViewLayout = mainView.findViewById(R.id.mainViewLayout);
        video = mainView.findViewById(R.id.jz_round);
        timeTv = mainView.findViewById(R.id.timeTv);
        restBtn = mainView.findViewById(R.id.restBtn);
        nextBtn = mainView.findViewById(R.id.nextBtn);
        startBtn = mainView.findViewById(R.id.startBtn);
        operLayout = mainView.findViewById(R.id.operLayout);
        contentLayout = mainView.findViewById(R.id.contentLayout);
        fitNameTv = mainView.findViewById(R.id.fitName);
        fitIndexTv = mainView.findViewById(R.id.fitIndex);
        restBtn.setOnClickListener(this);
        startBtn.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
        contentLayout.setOnClickListener(this);
        timerView.setOnClickListener(this);
        mainView.setOnClickListener(this);
        // Starts the height animation in its expanded direction, with the controls hidden.
        setHeight(false);
        // 因为没有定义视频的高，所以需要在加完后动态改高
        video.post(new Runnable() {
            @Override
            public void run() {
                // The sizes are read after layout, from the display width. If the display is 1080
                // px wide and dip2px(30) yields 90, the ring is 1170 px square. The video is then
                // 1170 - dip2px(70) px square, centred inside the ring's border.
                WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) timerView.getLayoutParams();
                layoutParams.height = wm.getDefaultDisplay().getWidth() + DensityUtil.dip2px(30);
                layoutParams.width = wm.getDefaultDisplay().getWidth() + DensityUtil.dip2px(30);
                timerView.setLayoutParams(layoutParams);
                timerView.requestLayout();
                FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) video.getLayoutParams();
                layoutParams1.height = layoutParams.height - DensityUtil.dip2px(70);
                layoutParams1.width = layoutParams.width - DensityUtil.dip2px(70);
                video.setRadius(DensityUtil.dip2px(layoutParams1.width / 2));
                video.setLayoutParams(layoutParams1);
                video.requestLayout();

            }
        });
        // When a clip completes, start is called with the index already current, which it ignores.
        // The effective step is therefore play() on the same source.
        video.setFitViewCompletion(() -> {
            video.post(() -> {
                start(upVideoIndex);
                video.play();
            });
        });

        video.speed(1);

        // 隐藏手机导航栏
        hideBottomUIMenu();

    }

    /**
     * Runs only when the context is an Activity. Otherwise window stays null and
     * setNavigationBarColor does nothing. The layout flags let content draw behind the status and
     * navigation bars, which are made transparent and blue respectively.
     */
    protected void hideBottomUIMenu() {
        //隐藏虚拟按键，并且全屏
        if (getContext() instanceof Activity) {
            window = ((Activity) getContext()).getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(flags);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);


            setNavigationBarColor("#0675ee");
        }


    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    public void setNavigationBarColor(String value) {
        if (window != null)
            window.setNavigationBarColor(Color.parseColor(value));
    }

    /**
     * Animates mainView's height over 300 ms. The full height is display height + status bar
     * height + dip2px(20), minus the animated value. With true the value runs from 0 to
     * dip2px(70), shrinking the view to expose the controls. With false it runs from 100 px to 0,
     * restoring full height. For example, 2000 + 60 + 60 ends at 2120 - dip2px(70) when shrinking.
     * A parent whose params are not RelativeLayout.LayoutParams, or a non-Activity context, throws
     * a cast exception inside the try, which is printed and skipped.
     */
    public void setHeight(boolean b) {

        ValueAnimator valueAnimator;
        if (b) {
            valueAnimator = ValueAnimator.ofInt(0, DensityUtil.dip2px(70));
        } else {
            valueAnimator = ValueAnimator.ofInt(100, 0);
        }
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mainView.getLayoutParams();
                            params.height = wm.getDefaultDisplay().getHeight() + ImmersionBar.getStatusBarHeight((Activity) getContext()) + DensityUtil.dip2px(20) - (int) animation.getAnimatedValue();
                            params.width = wm.getDefaultDisplay().getWidth();
                            mainView.setLayoutParams(params);
                            mainView.requestLayout();
                            invalidate();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        });
        valueAnimator.setDuration(300);
        valueAnimator.start();
    }


    /**
     * 添加视频地址
     *
     * @param url
     */
    public void addUrl(String name, String url, boolean isswitchSide) {
        fitBodyList.add(new FitBody(url, name, isswitchSide));
    }

    public void addAudioUrl(String url) {
        audioList.add(url);
    }

    public void addHints(String str) {
        // Null or empty hints are stored as empty strings, so positions stay aligned with the
        // exercises. Empty entries are skipped when hints are spoken.
        str = TextUtils.isEmpty(str) ? "" : str;
        hints.add(str);
    }

    /**
     * Runs only for an index below the list size that differs from the current one. The exercise's
     * intro audio is read from audioList and played 1100 ms later. Index 0 builds the player with
     * startVideo, and later indices swap the source on the existing player.
     */
    public void start(int index) {
        if (fitBodyList.size() > index && upVideoIndex != index) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    startAudio(audioList.get(index), false);

                }
            }, 1100);
            upVideoIndex = index;
            currFitBody = fitBodyList.get(index);
            fitNameTv.setText(currFitBody.getFitName());
            if (index > 0) {
                switchVideo(currFitBody.getUrl());
            } else {

                startVideo(currFitBody.getUrl());
            }
        }
    }

    public void startVideo(String url) {
        JZDataSource jzDataSource = new JZDataSource(url, "");
        // Looping keeps the clip repeating for the whole period.
        jzDataSource.looping = true;//循环
        video.setUp(jzDataSource, 0, JZMediaSystem.class);
        video.startVideo();
    }

    public void switchVideo(String url) {
        L.e("================url indes:" + url);
        JZDataSource jzDataSource = new JZDataSource(url, "");
        jzDataSource.looping = true;//循环
        // Replaces the source in place instead of calling setUp again.
        video.switchDataSource(jzDataSource);
    }

    /**
     * isSwitchPause records whether the user tapped to show the controls during a side switch.
     * isSwitchSides marks that the current work period already switched sides. index is the
     * countdown value decremented by the executor thread and starts at
     * WorkSettingConfig.middleTime.
     */
    boolean isSwitchPause;
    boolean isSwitchSides = false;
    ScheduledExecutorService switchExecutor;
    long index = 0;

    @Override
    public void onClick(View v) {
        // Rapid double clicks are dropped before any branch runs.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        if (v == startBtn) {
            // Outside a switch, the start button toggles the timer, then syncs video, height and
            // controls to the new state. During a switch, it only toggles the overlay; the timer
            // stays paused by the switch logic.
            if (!isSwitching) {
                timerService.onStartPauseButtonClick();
                isPlayVideo();
                isRun();
                if (workTimeListener != null)
                    workTimeListener.startRun();
            } else {
                isSwitchPause = !isSwitchPause;
                isSwitch();
            }
        } else if (v == restBtn) {
            // Reset and next both clear the switch flags and call closeView, which stops any
            // running countdown executor and the TTS.
            timerService.resetCurrentTimer();
            isSwitchPause = false;
            isSwitching = false;
            closeView();
        } else if (v == nextBtn) {
            // Next has an extra anti-shake check on top of the double-click guard. The video is
            // paused 500 ms after the timer moves on.
            if (AntiShakeUtils.isInvalidClick(v))
                return;
            timerService.nextTimer();
            isSwitchPause = false;
            isSwitching = false;
            closeView();
            video.postDelayed(new Runnable() {
                @Override
                public void run() {
                    video.pause();
                }
            }, 500);
        } else if (v == contentLayout || v == mainView|| v ==timerView) {

            // Taps on the content, ring or root view only pause, and only when the video is
            // playing and the service is bound. Resuming goes through the start button.
            if (!isSwitching) {
                if (video.isPlaying() && null != timerService) {
                    timerService.pauseTimer();
                    isRun();
                    video.post(new Runnable() {
                        @Override
                        public void run() {
                            isPlayVideo();
                        }
                    });

                }
            } else {
                isSwitchPause = !isSwitchPause;
                isSwitch();
            }


        }
    }

    /**
     * True from the half-time trigger until the countdown ends or reset/next is pressed. While
     * true, timeTv shows the countdown instead of millNum.
     */
    boolean isSwitching;

    /**
     * PAUSED or STOPPED shrinks the view to expose the controls and pauses the video. Any other
     * state expands it and plays.
     */
    public void isPlayVideo() {
        if (timerService.getCurrentTimerState() == TimerService.TimerState.PAUSED || timerService.getCurrentTimerState() == TimerService.TimerState.STOPPED) {
            setHeight(true);
            video.pause();
        } else {
            setHeight(false);
            video.play();
        }
    }

    /**
     * Overlay state for a side switch: when paused, the controls show and the countdown text
     * hides; when not paused, the reverse applies.
     */
    public void isSwitch() {
        setHeight(isSwitchPause);
        if (!isSwitchPause) {
            timeTv.setVisibility(View.VISIBLE);
            operLayout.setVisibility(View.GONE);
        } else {
            timeTv.setVisibility(View.GONE);
            operLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only STARTED shows the time text. Every other state shows the control row instead.
     */
    public void isRun() {
        if (timerService.getCurrentTimerState() == TimerService.TimerState.STARTED) {//运动中
            timeTv.setVisibility(View.VISIBLE);
            operLayout.setVisibility(View.GONE);
        } else {
            timeTv.setVisibility(View.GONE);
            operLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Draws the ring once from the service's current values, for use right after binding.
     */
    public void initializeTimerView() {
        updateTimerView(timerService.getCurrentTimerState(),
                timerService.getMillisTotal(),
                timerService.getMillisLeft());
    }

    /**
     * States other than STARTED, PAUSED and STOPPED fall to onTimerUpdate.
     */
    private void updateTimerView(TimerService.TimerState currentTimerState, int millisTotal, int millisLeft) {
        switch (currentTimerState) {
            case STARTED:
                timerView.onTimerStarted(millisTotal, millisLeft);
                break;

            case PAUSED:
                timerView.onTimerPaused(millisTotal, millisLeft);
                break;

            case STOPPED:
                timerView.onTimerStopped(millisTotal, millisLeft);
                break;

            default:
                timerView.onTimerUpdate(millisTotal, millisLeft);
                break;
        }
    }

    /**
     * Remaining ticks rounded up. With a TICK_MILLIS of 1000, 2500 ms left gives 3 and 0 ms gives
     * 0. The delayed countdown cue reads this field when it runs, so it sees the latest tick's
     * value.
     */
    int millNum;

    @Override
    public void onTimeChange(int totalMillis, int millisLeft, TimerService.TimerState currentTimerState, TimerService.PeriodState currentPeriod, int sessionSize) {

        if (workTimeListener != null)
            workTimeListener.callTime();
        mainView.post(() -> {
            // All view work, and reading millNum, happens inside this post on the UI thread.
            millNum = (int) Math.ceil(millisLeft / (double) TimerService.TICK_MILLIS);
            L.e(millisLeft + "," + millNum + ":fitIndex===========onTimeChange", timerService.getConsecutiveWorkPeriods() + "," + currentPeriod.name());
            // A STOPPED tick restarts the timer at once, so the session continues without a tap.
            if (TimerService.TimerState.STOPPED == currentTimerState) {
                timerService.startTimer();
            }
            updateButtons(currentTimerState, timerService.getConsecutiveWorkPeriods());
            updateTimerView(currentTimerState, totalMillis, millisLeft);
            switch (currentPeriod) {
                case BREAK:
                    // Loads exercise consecutiveWorkPeriods - 1 during the break and switches to
                    // break colours. This happens once per break because upPeriod is updated here.
                    if (upPeriod != TimerService.PeriodState.BREAK) {
                        upPeriod = TimerService.PeriodState.BREAK;
                        start(timerService.getConsecutiveWorkPeriods() - 1);
                        if (timerView.getForegroundColor() != breakForegroundColor) {
                            mainViewLayout.setBackgroundResource(R.drawable.fit_video_red_bg);
                            timerView.setForegroundArcPaint(0xfff9b867, breakForegroundColor);
                            setNavigationBarColor("#ea5832");
                        }
                    }
                    break;
                case WORK:
                    upPeriod = TimerService.PeriodState.WORK;
                    // Half-time side switch. runTime / 2 is integer division, so runTime 25
                    // triggers at 12. The trigger needs an exercise marked to switch sides, and
                    // fires once per work period. A new executor is created each time. The toggle
                    // pauses the timer until the countdown's closing toggle resumes it.
                    if (millNum == (WorkSettingConfig.runTime / 2) && currFitBody.isSwitchSides() && !isSwitchSides) {
                        switchExecutor = Executors.newSingleThreadScheduledExecutor();
                        isSwitching = true;
                        isSwitchSides = true;
                        index = WorkSettingConfig.middleTime;
                        startAudio("switchSide_zh-Hans.aac", false);
                        timerService.onStartPauseButtonClick();
                        Runnable switchCountdown = new Runnable() {
                            @Override
                            public void run() {
                                // The countdown runs on the executor thread, so every view change
                                // is posted. Once index has dropped below zero, the next tick
                                // ends the switch and hides its overlay, resumes the timer and
                                // shuts the executor down.
                                if (index < 0) {
                                    post(new Runnable() {
                                        @Override
                                        public void run() {
                                            isSwitchPause = isSwitching = false;
                                            isSwitch();
                                        }
                                    });
                                    timerService.onStartPauseButtonClick();
                                    switchExecutor.shutdown();
                                    return;
                                }
                                // The value is captured before decrementing, so the posted text is
                                // stable. With middleTime 5 the texts are 5 through 0, and the
                                // seventh run ends the switch.
                                final long shown = index--;
                                timeTv.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        timeTv.setText(shown + "");
                                    }
                                });
                            }
                        };
                        // The first run is immediate, then one runs every TICK_MILLIS.
                        switchExecutor.scheduleAtFixedRate(switchCountdown, 0, TimerService.TICK_MILLIS, TimeUnit.MILLISECONDS);

                    }
                    // When TTS is enabled and millNum reaches hintTime, the hint for this period
                    // is spoken. The hint is skipped if the hints list is shorter than the period
                    // count or the entry is empty.
                    if (WorkSettingConfig.isTTS == 1 && millNum == WorkSettingConfig.hintTime) {
                        L.e("=============================hintTime:" + WorkSettingConfig.hintTime);
                        if (timerService.getConsecutiveWorkPeriods() <= hints.size()) {
                            String str = hints.get(timerService.getConsecutiveWorkPeriods() - 1);
                            if (!TextUtils.isEmpty(str))
                                post(new Runnable() {
                                    @Override
                                    public void run() {
                                        tts.speak(str);
                                    }
                                });
                        }
                    }
                    // The ten-count cue is skipped for a side-switching exercise when runTime is
                    // 20. There runTime / 2 is also 10, the tick on which the switch-side audio
                    // starts.
                    if (!(currFitBody.isSwitchSides() && WorkSettingConfig.runTime == 20)) {
                        if (millNum == 10) {
                            startAudio("time10_zh-Hans.aac", false);
                        }
                    }

                    // Counts 3, 2, 1 are voiced 500 ms after the tick, using millNum as it is at
                    // that moment.
                    if (millNum <= 3 && millNum > 0) {
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                startAudio("time" + (millNum) + "_zh-Hans.aac", false);
                            }
                        }, 500);

                    }
                    if (millNum <= 0) {
                        startAudio("whistle_short.wav", false);
                    }
                    // The first tick of a work period plays the long whistle and clears
                    // isSwitchSides, so the next exercise can switch again.
                    if (millNum == WorkSettingConfig.runTime) {
                        startAudio("whistle_long.wav", false);
                        if (isSwitchSides) {
                            isSwitchSides = false;
                        }
                    }

                    // Colours are compared with the ring's current foreground, so the background
                    // and bar are repainted only when the phase changes.
                    if (timerView.getForegroundColor() != workForegroundColor) {
                        mainViewLayout.setBackgroundResource(R.drawable.fit_video_bg);
                        timerView.setForegroundArcPaint(0xff9bdffc, workForegroundColor);
                        setNavigationBarColor("#0675ee");
                    }
                    break;
                case BREAK_NEXT:

                    upPeriod = TimerService.PeriodState.BREAK_NEXT;
                    // Runs on every BREAK_NEXT tick, but start ignores the index it already holds.
                    start(timerService.getConsecutiveWorkPeriods() - 1);
                    if (timerView.getForegroundColor() != breakForegroundColor) {
                        mainViewLayout.setBackgroundResource(R.drawable.fit_video_red_bg);
                        timerView.setForegroundArcPaint(0xfff9b867, breakForegroundColor);
                        setNavigationBarColor("#ea5832");
                    }
                    break;

                case BIG_BREAK:

                    fitNameTv.setText("运动结束");
                    upPeriod = TimerService.PeriodState.BIG_BREAK;
                    // End of session: the timer is stopped, and the service is destroyed when a
                    // host listener is set. The finish sound and endWork follow 500 ms later.
                    timerService.stopTimer();
                    if (workTimeListener != null) {
                        if (timerService != null)
                            timerService.onDestroy();
                    }
                    fitNameTv.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startAudio("finish_zh-Hans.aac", false);
                            if (workTimeListener != null) {
                                workTimeListener.endWork();
                            }
                        }
                    }, 500);
                    break;
            }
            // The countdown text is left alone during a switch, so the executor's numbers are not
            // overwritten. Progress is shown as period/sessionSize.
            if (!isSwitching)
                timeTv.setText(millNum + "");
            fitIndexTv.setText(timerService.getConsecutiveWorkPeriods() + "/" + sessionSize);

        });
    }

    /**
     * Break and work arc colours, also used to detect which phase the ring is painted for.
     */
    private int workForegroundColor = 0xff23a1ec;
    private int breakForegroundColor = 0xffe46d33;


    /**
     * Only caches the last state and period count; no view changes here.
     */
    public void updateButtons(TimerService.TimerState timerState, int consecutiveWorkPeriods) {
        if (this.currentTimerState != timerState || this.consecutivePeriods != consecutiveWorkPeriods) {
            this.currentTimerState = timerState;
            this.consecutivePeriods = consecutiveWorkPeriods;
        }

    }


    /**
     * The host passes this connection to bindService.
     */
    public ServiceConnection getServiceConnection() {
        return serviceConnection;
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Registers for ticks, draws the ring and toggles the timer on. The session size is
            // then taken from fitBodyList, so exercises must be added before the connection
            // completes.
            timerService = ((TimerService.LocalBinder) service).getService();
            timerService.registerTimerListener(FitVideoView.this);
            updateButtons(timerService.getCurrentTimerState(), timerService.getConsecutiveWorkPeriods());
            initializeTimerView();
            timerService.onStartPauseButtonClick();

            timerService.setSessionSize(fitBodyList.size());

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            timerService.unregisterTimerListener();
        }
    };

    /**
     * Skips a file equal to the last one played, creates the player on first use, and plays once
     * unless isloop is set. All calls in this view pass false.
     */
    public void startAudio(String url, boolean isloop) {
        if (upAudioPath.equals(url)) {
            return;
        }
        if (null == playerHelper) {
            playerHelper = new AudioPlayerHelper(getContext());
        }
        upAudioPath = url;
        playerHelper.setLooping(isloop);
        playerHelper.play(url);
    }


    /**
     * shutdown stops further periodic runs of the countdown, so the switch's closing toggle and
     * overlay reset do not happen after reset or next.
     */
    public void closeView() {
        if (null != switchExecutor) {
            if (!switchExecutor.isShutdown()) {
                switchExecutor.shutdown();
            }
        }
        if (null != tts) {
            tts.stop();
        }
    }

    /**
     * The stop is deferred by 3000 ms, so a sound started within that window is stopped as well.
     */
    public void stopAudio() {
        if (null != playerHelper)
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    playerHelper.stop();
                }
            }, 3000);
    }

    /**
     * Hint speech in onTimeChange goes through this instance.
     */
    public void setTts(TTsUtil tts) {
        this.tts = tts;
    }
}
