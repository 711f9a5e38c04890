/*
 * Checks the data sync screen. Workouts and daily workout times kept in the local cache are
 * uploaded, records saved on the server by another client come back into the cache, and an
 * unreachable server leaves local workouts in place. Each test logs in a fresh phone number, seeds
 * CacheDeful and taps the sync rows, waiting on toasts or on the cache.
 */
package com.talvelix.smallcoup.user;

import static com.talvelix.smallcoup.ServerRule.waitFor;
import static com.talvelix.smallcoup.user.Steps.*;
import static org.junit.Assert.*;

import android.app.Dialog;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.ServerRule;
import com.talvelix.smallcoup.base.manager.ResulJsonParse;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.entity.STWorkout;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.entity.WorkTimeEntity;
import com.talvelix.smallcoup.business.http.FitHttpRequest;
import com.talvelix.smallcoup.business.user.DataSyncActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SyncTest {

    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * The fixture's key w1 is the one the first test removes locally before restoring the workout
     * from the server.
     */
    private static STWorkout workout() {
        STWorkout workout = new STWorkout();
        workout.onlyIdKey = "w1";
        workout.setNameResName("my run");
        return workout;
    }

    @Test
    public void workoutsAndTimesGoUpAndComeBack() throws InterruptedException {
        User user = login(rule, "13800000071");
        CacheDeful.saveMyWork(workout());
        WorkTimeEntity time = new WorkTimeEntity();
        time.setTodyWorkTotleTime(600);
        time.setCreateTime("2026-12-01 08:00:00");
        CacheDeful.saveWorkTimes(Collections.singletonList(time));
        DataSyncActivity sync = open(R.id.meSync, DataSyncActivity.class);
        click(sync, R.id.syncWorkInfo);
        waitFor(() -> "运动模式上传出成功".equals(toast()));
        click(sync, R.id.syncTime);
        waitFor(() -> "时间上传成功".equals(toast()));
        // Reads the times back straight from the server to check that the upload carried the
        // user's id.
        List<WorkTimeEntity> times = ResulJsonParse.getObjs(reply(l -> FitHttpRequest.getWorkTime(user.id, l)), WorkTimeEntity.class);
        assertEquals(user.id, times.get(0).getUserId());
        WorkTimeEntity other = new WorkTimeEntity(); // from another phone
        other.setUserId(user.id);
        other.setCreateTime("2026-12-02 08:00:00");
        reply(l -> FitHttpRequest.saveWorkTime(Collections.singletonList(other), l));
        // Syncing twice with one local record and one server-only record leaves 2 in the cache
        // after each round, so a repeat sync adds no copies. The toast is reset each round so that
        // the wait sees the new toast, not the previous one.
        for (int i = 0; i < 2; i++) {
            Thread.sleep(900);
            ShadowToast.reset();
            click(sync, R.id.syncTime);
            waitFor(() -> "时间上传成功".equals(toast()));
            assertEquals(2, CacheDeful.getWorkTimeEntity().size());
        }

        CacheDeful.rmSTWorkout("w1");
        Thread.sleep(900); // a second tap within 800 ms is taken as a shake
        click(sync, R.id.syncWorkInfo);
        // With the local copy gone, syncing workouts brings back the one uploaded earlier.
        waitFor(() -> CacheDeful.getMyWorkList().size() == 1);
        assertEquals("my run", CacheDeful.getMyWorkList().get(0).getNameResName());
    }

    @Test
    public void unreachableServerIsNoSuccessAndKeepsTheLocalWorkouts() {
        login(rule, "13800000072");
        CacheDeful.saveMyWork(workout());
        rule.server.stop();
        DataSyncActivity sync = open(R.id.meSync, DataSyncActivity.class);
        click(sync, R.id.syncWorkInfo);
        // The dialog shown by the click is kept so that the test can wait for it to close once the
        // request to the stopped server ends.
        Dialog syncing = ShadowDialog.getLatestDialog();
        waitFor(() -> !syncing.isShowing());
        assertNotEquals("运动模式更新成功", toast());
        assertEquals(1, CacheDeful.getMyWorkList().size());
    }
}
