package com.talvelix.smallcoup.fit.timer;

/**
 * Stand-in (written from FitVideoView): receives one TimerService tick per displayed second.
 */
public interface TimerServiceListener {

    void onTimeChange(int totalMillis, int millisLeft, TimerService.TimerState state, TimerService.PeriodState period, int sessionSize);
}
