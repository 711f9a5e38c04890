/*
 * Drives TimerService under Robolectric, using the main looper's virtual time as the timer's clock
 * and a registered listener to watch each tick. Each test sets the static WorkSettingConfig fields
 * runTime, taktTime and cycleIndex before building the service. The first test runs a whole
 * session to its end. The second checks pause, reset and skip on a running work period.
 */
package com.talvelix.smallcoup.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talvelix.smallcoup.business.contents.WorkSettingConfig;
import com.talvelix.smallcoup.fit.timer.TimerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The timer's periods: work runTime, rest taktTime, cycleIndex rounds, then the end. */
@RunWith(RobolectricTestRunner.class)
public class TimerServiceTest {

    @Test
    public void periodsFollowRunRestAndRounds() {
        // Each unit of runTime or taktTime lasts 1100 ms on this timer; the second test checks
        // this with getMillisLeft() equal to 30 * 1100.
        WorkSettingConfig.runTime = 2;
        WorkSettingConfig.taktTime = 1;
        WorkSettingConfig.cycleIndex = 2;
        TimerService service = Robolectric.buildService(TimerService.class).create().get();
        List<String> ticks = new ArrayList<>();
        // Each tick is logged as "period:consecutive work periods:units left", with units =
        // ceil(left / 1100), so 2200 ms logs 2, 1100 logs 1 and 0 logs 0.
        service.registerTimerListener((total, left, state, period, size) ->
                ticks.add(period + ":" + service.getConsecutiveWorkPeriods() + ":" + (int) Math.ceil(left / 1100d)));
        service.onStartPauseButtonClick();
        service.setSessionSize(2);
        // The whole run is 2+1+2+1+2+1+2 = 11 units plus the final tick, about 12 s, so 30 s of
        // idle reaches the end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // A work period ticks 2, 1, 0 and a rest ticks 1, 0. After BREAK_NEXT the count returns to
        // 1, and the last work period ends in a single BIG_BREAK:2:0.
        assertEquals("[WORK:1:2, WORK:1:1, WORK:1:0, BREAK:2:1, BREAK:2:0, WORK:2:2, WORK:2:1, WORK:2:0,"
                + " BREAK_NEXT:1:1, BREAK_NEXT:1:0, WORK:1:2, WORK:1:1, WORK:1:0, BREAK:2:1, BREAK:2:0,"
                + " WORK:2:2, WORK:2:1, WORK:2:0, BIG_BREAK:2:0]", ticks.toString());
        assertEquals(TimerService.TimerState.STOPPED, service.getCurrentTimerState());
    }

    @Test
    public void pauseHoldsTheTimeAndRestartAndNextMoveIt() {
        WorkSettingConfig.runTime = 30;
        WorkSettingConfig.taktTime = 10;
        WorkSettingConfig.cycleIndex = 1;
        TimerService service = Robolectric.buildService(TimerService.class).create().get();
        service.setSessionSize(3);
        service.onStartPauseButtonClick();
        // 5 * 1100 ms is five units into the 30-unit work period, before the second click pauses
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5 * 1100));
        service.onStartPauseButtonClick();
        int left = service.getMillisLeft();
        // Twenty paused seconds must leave the remaining time exactly as it was at the pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(left, service.getMillisLeft());
        // Reset restores the full work length of 30 * 1100 = 33000 ms.
        service.resetCurrentTimer();
        assertEquals(30 * 1100, service.getMillisLeft());
        // Skipping from work lands on a 10 * 1100 ms rest that waits paused, with the count raised
        // to 2.
        service.nextTimer();
        assertEquals(TimerService.TimerState.PAUSED, service.getCurrentTimerState());
        assertEquals(10 * 1100, service.getMillisTotal());
        assertEquals(2, service.getConsecutiveWorkPeriods());
    }
}
