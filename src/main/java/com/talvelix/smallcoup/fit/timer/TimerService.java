package com.talvelix.smallcoup.fit.timer;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.talvelix.smallcoup.business.contents.WorkSettingConfig;

/**
 * The workout timer. A work period
 * lasts WorkSettingConfig.runTime displayed seconds, a break taktTime; after sessionSize work
 * periods the next round follows, cycleIndex rounds in all, then BIG_BREAK. One displayed second is
 * TICK_MILLIS long (the view counts seconds as ceil(left / 1100)).
 */
public class TimerService extends Service {

    public enum TimerState {STARTED, PAUSED, STOPPED}

    public enum PeriodState {WORK, BREAK, BREAK_NEXT, BIG_BREAK}

    public static final int TICK_MILLIS = 1100;

    public class LocalBinder extends Binder {
        public TimerService getService() {
            return TimerService.this;
        }
    }

    private final IBinder binder = new LocalBinder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TimerServiceListener listener;
    private TimerState state = TimerState.STOPPED;
    private PeriodState period = PeriodState.WORK;
    private int millisTotal = WorkSettingConfig.runTime * TICK_MILLIS;
    private int millisLeft = millisTotal;
    //当前动作序号，从1开始；休息时已指向下一个动作
    private int consecutiveWorkPeriods = 1;
    private int round = 1;
    private int sessionSize;

    // Reports the current time, then counts it down; at 0 the next period begins.
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (listener != null)
                listener.onTimeChange(millisTotal, millisLeft, state, period, sessionSize);
            if (period == PeriodState.BIG_BREAK) {
                stopTimer();
                return;
            }
            if (millisLeft > 0)
                millisLeft -= TICK_MILLIS;
            else
                nextPeriod();
            handler.postDelayed(this, TICK_MILLIS);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The session starts from the bound view (onStartPauseButtonClick), so repeated starts do nothing.
        return START_NOT_STICKY;
    }

    private void begin(PeriodState p, int seconds) {
        period = p;
        millisTotal = seconds * TICK_MILLIS;
        millisLeft = millisTotal;
    }

    private void nextPeriod() {
        if (period != PeriodState.WORK) {
            begin(PeriodState.WORK, WorkSettingConfig.runTime);
        } else if (consecutiveWorkPeriods < sessionSize) {
            consecutiveWorkPeriods++;
            begin(PeriodState.BREAK, WorkSettingConfig.taktTime);
        } else if (round < WorkSettingConfig.cycleIndex) {
            round++;
            consecutiveWorkPeriods = 1;
            begin(PeriodState.BREAK_NEXT, WorkSettingConfig.taktTime);
        } else {
            begin(PeriodState.BIG_BREAK, 0);
        }
    }

    public void registerTimerListener(TimerServiceListener listener) {
        this.listener = listener;
    }

    public void unregisterTimerListener() {
        listener = null;
    }

    public void onStartPauseButtonClick() {
        if (state == TimerState.STARTED)
            pauseTimer();
        else
            startTimer();
    }

    public void startTimer() {
        if (state == TimerState.STARTED)
            return;
        state = TimerState.STARTED;
        handler.post(tick);
    }

    public void pauseTimer() {
        if (state != TimerState.STARTED)
            return;
        handler.removeCallbacks(tick);
        state = TimerState.PAUSED;
    }

    public void stopTimer() {
        handler.removeCallbacks(tick);
        state = TimerState.STOPPED;
    }

    /**
     * Starts the current period again; a paused timer stays paused.
     */
    public void resetCurrentTimer() {
        millisLeft = millisTotal;
        restartTick();
    }

    /**
     * Skips to the next period; when paused, the new period is reported once so the view shows it.
     */
    public void nextTimer() {
        nextPeriod();
        restartTick();
        if (state != TimerState.STARTED && listener != null)
            listener.onTimeChange(millisTotal, millisLeft, state, period, sessionSize);
    }

    private void restartTick() {
        if (state == TimerState.STARTED) {
            handler.removeCallbacks(tick);
            handler.post(tick);
        }
    }

    public TimerState getCurrentTimerState() {
        return state;
    }

    public int getConsecutiveWorkPeriods() {
        return consecutiveWorkPeriods;
    }

    public int getMillisTotal() {
        return millisTotal;
    }

    public int getMillisLeft() {
        return millisLeft;
    }

    public void setSessionSize(int size) {
        sessionSize = size;
    }

    @Override
    public void onDestroy() {
        stopTimer();
        super.onDestroy();
    }
}
