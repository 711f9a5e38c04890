/*
 * Robolectric tests for the strength session screen opened from a plan day, with RxJava's
 * computation scheduler swapped for a TestScheduler so the workout timer moves only when play
 * advances it. One test registers a user, checks the session's sets and dialogs, plays 61 seconds,
 * leaves, and expects one cached record of 61 seconds and a server record carrying the day's
 * title. Another leaves after 59 seconds and expects nothing cached. The last moves to the second
 * exercise while the first one's video is still downloading and checks that the second exercise's
 * video and set list stay on screen. RxJavaHooks are global, so resetClock clears them after every
 * test.
 */
package com.talvelix.smallcoup.muscle;

import static com.talvelix.smallcoup.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.ServerRule;
import com.talvelix.smallcoup.base.listener.OnHttpResponseCallBack;
import com.talvelix.smallcoup.base.manager.ResulJsonParse;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.contents.AppContents;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.entity.WorkTimeEntity;
import com.talvelix.smallcoup.business.http.FitHttpRequest;
import com.talvelix.smallcoup.business.http.business.UserHttpRequest;
import com.talvelix.smallcoup.business.muscle.entity.STMotionEntity;
import com.talvelix.smallcoup.business.muscle.MotionTipDialog;
import com.talvelix.smallcoup.business.muscle.motion.GuideWorksListDetailsActivity;
import com.talvelix.smallcoup.business.muscle.motion.MotionDescDialog;
import com.talvelix.smallcoup.business.muscle.motion.StartWorkActivity;
import com.talvelix.smallcoup.business.muscle.motion.WorkWeightView;
import com.talvelix.smallcoup.business.utils.MotionDataUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.jzvd.Jzvd;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class StrengthSessionTest {

    @Rule
    public ServerRule serverRule = new ServerRule();
    /**
     * Virtual time: it moves only through advanceTimeBy in play.
     */
    private final TestScheduler clock = new TestScheduler();

    /**
     * The hooks are static; without the reset, later tests would keep this test's schedulers.
     */
    @After
    public void resetClock() {
        RxJavaHooks.reset();
    }

    /** Opens the session of the first plan's first day, its videos already on the phone. */
    private StartWorkActivity session(int userId) throws Exception {
        // Set before firstDay builds any screen, so the session's timer runs on clock and its IO
        // work runs at once on the calling thread.
        RxJavaHooks.setOnComputationScheduler(s -> clock);
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        GuideWorksListDetailsActivity day = PlanPath.firstDay(userId);
        // Written after firstDay and before startTv, so the session screen starts with both videos
        // present at the local path.
        for (String name : new String[]{"m1.mp4", "m2.mp4"}) {
            File video = new File(AppContents.VIDEO_FILE_MOTION + name);
            video.getParentFile().mkdirs();
            Files.write(video.toPath(), new byte[]{1});
        }
        // startTv on the day screen starts StartWorkActivity, which is checked and built from that
        // intent.
        day.findViewById(R.id.startTv).performClick();
        return PlanPath.next(day, StartWorkActivity.class);
    }

    /**
     * One tick at a time: the timer's observeOn buffer takes only a few ticks between frames. The
     * idle also lets the debounced buttons take the next click.
     */
    private void play(int seconds) {
        // Idles once even when seconds is 0, so play(0) serves as a plain idle that lets pending
        // clicks and dialogs run.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < seconds; i++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Presses back, confirms the exit dialog and returns it, so the caller can read its text.
     */
    private static Dialog leave(StartWorkActivity work) {
        shadowOf(Looper.getMainLooper()).idle();
        work.findViewById(R.id.back).performClick();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.confirmBtn).performClick();
        // lets the debounced back button take clicks again (its flag outlives the test)
        shadowOf(Looper.getMainLooper()).idle();
        return exit;
    }

    /**
     * Asks the server for a code, waits until the server records one for the phone, then registers
     * with it and returns the parsed id; the user is not cached here, since firstDay caches the id
     * with vip 1.
     */
    private int registeredUser() {
        String phone = "13900000001";
        UserHttpRequest.sendCode(phone, 1, new OnHttpResponseCallBack() {
            @Override
            protected void response(int code, String content, Exception e) {
            }
        });
        waitFor(() -> serverRule.server.lastCode(phone) != null);
        // A one-element array lets the lambda hand back the user, as lambdas capture only
        // effectively final locals.
        User[] user = new User[1];
        UserHttpRequest.register(phone, "secret", serverRule.server.lastCode(phone),
                (code, json, e) -> user[0] = ResulJsonParse.getObj(json, User.class));
        waitFor(() -> user[0] != null);
        return user[0].id;
    }

    @Test
    public void aSessionShowsSetsTimerAndTipsAndAMinuteIsSavedLocallyAndOnTheServer() throws Exception {
        int uid = registeredUser();
        StartWorkActivity work = session(uid);
        // The session opens on exercise 1 of 2; the set rows number from 1, so the third row's
        // index is 3, and the second row shows 10 reps.
        assertEquals("1/2", PlanPath.text(work, R.id.fitIndex));
        assertEquals("杠铃卧推", PlanPath.text(work, R.id.fitName));
        ViewGroup sets = work.findViewById(R.id.weightLayout);
        assertEquals(3, sets.getChildCount());
        assertEquals(3, ((WorkWeightView) sets.getChildAt(2)).getIndex());
        assertEquals("3组", ((TextView) sets.getChildAt(2).findViewById(R.id.indexTv)).getText().toString());
        assertEquals("10", ((TextView) sets.getChildAt(1).findViewById(R.id.repTv)).getText().toString());
        // ediView on a set row opens the tip dialog; details opens the description dialog.
        sets.getChildAt(0).findViewById(R.id.ediView).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof MotionTipDialog);
        work.findViewById(R.id.details).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof MotionDescDialog);
        play(0);

        // After 61 one-second ticks timeTv shows whole minutes, here one.
        play(61);
        assertEquals("1分", PlanPath.text(work, R.id.timeTv));
        // startBtn is pressed and the looper idled so that nextBtn, a debounced button, takes its
        // click and moves to exercise 2 of 2.
        work.findViewById(R.id.startBtn).performClick();
        play(0);
        work.findViewById(R.id.nextBtn).performClick();
        assertEquals("2/2", PlanPath.text(work, R.id.fitIndex));
        Dialog exit = leave(work);
        // The exit dialog's text names 60 seconds, while the total stored below is 61.
        assertTrue(((TextView) exit.findViewById(R.id.contentTv)).getText().toString().contains("60秒"));
        // Saving and uploading happen after the confirm, so the test first waits for the screen to
        // finish.
        waitFor(work::isFinishing);
        List<WorkTimeEntity> saved = CacheDeful.getWorkTimeEntity();
        assertEquals(1, saved.size());
        assertEquals(61, saved.get(0).getTodyWorkTotleTime());
        String[] answer = new String[1];
        FitHttpRequest.getWorkTime(uid, (code, json, e) -> answer[0] = json);
        waitFor(() -> answer[0] != null);
        // The server's work-time reply for uid includes the day's title, so the upload carried the
        // title.
        assertTrue(answer[0].contains("增肌计划:每周练两天:周天"));
    }

    @Test
    public void leavingBeforeAMinuteSavesNothing() throws Exception {
        StartWorkActivity work = session(1);
        // 59 ticks stay under a minute, so leaving must cache nothing.
        play(59);
        leave(work);
        assertTrue(work.isFinishing());
        assertTrue(CacheDeful.getWorkTimeEntity().isEmpty());
    }

    @Test
    public void movingOnWhileAVideoDownloadsKeepsTheNextMotionsVideoAndSets() throws Exception {
        // Only the computation scheduler is swapped, so m1's download runs on the real IO
        // scheduler and the test waits with real sleeps.
        RxJavaHooks.setOnComputationScheduler(s -> clock);
        File served = new File(serverRule.server.filesDir(), "apk/motionvideo/m1.mp4");
        served.getParentFile().mkdirs();
        Files.write(served.toPath(), new byte[]{1, 2, 3});
        // m1 is only on the server and m2 only on the phone, so only m1 downloads.
        File cached = new File(AppContents.VIDEO_FILE_MOTION + "m2.mp4");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[]{1});
        STMotionEntity day = MotionDataUtil.getSingleton().guid(1).grouping(2).get(0);
        // The second motion gets no sets, so an empty set list after next shows the rows come from
        // motion 2 and not from motion 1.
        day.getMotions().get(1).setRepEntityList(null);
        // The screen is only created, from the same day data the day screen would pass in the data
        // extra.
        StartWorkActivity work = Robolectric.buildActivity(StartWorkActivity.class, new Intent().putExtra("data", day)).create().get();
        // m1 arrives; the screen hears of it only when the looper runs, after the user moved on
        for (int i = 0; i < 500 && !new File(AppContents.VIDEO_FILE_MOTION + "m1.mp4").isFile(); i++)
            Thread.sleep(20);
        // The timer is started and the screen moves on before the looper delivers m1's completion;
        // the 300 ms sleep and the idle deliver it afterwards.
        work.startAndStop();
        work.next();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // With no set rows and m2.mp4 as the player's source, m1's late completion did not replace
        // the current motion.
        assertEquals(0, ((ViewGroup) work.findViewById(R.id.weightLayout)).getChildCount());
        Jzvd video = work.findViewById(R.id.jz_round);
        assertEquals("m2.mp4", new File(String.valueOf(video.jzDataSource.getCurrentUrl())).getName());
    }
}
