package com.talvelix.smallcoup.fit.timer;

/**
 * Receives one TimerService tick per displayed second.
 */
public interface TimerServiceListener {

    void onTimeChange(int totalMillis, int millisLeft, TimerService.TimerState state, TimerService.PeriodState period, int sessionSize);
}
