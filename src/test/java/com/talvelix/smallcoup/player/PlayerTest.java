/*
 * Robolectric tests for the timed workout player FitDetailsActivity and its TimerService, with
 * native graphics. setUp fixes the static WorkSettingConfig timings, launches the app, creates
 * empty audio clip files and installs a MediaPlayer info provider that records each clip whose
 * path is given to a media player, so tests can assert the cue order. open registers a created
 * TimerService for binding before starting the player, then runs the pre-start countdown until the
 * service is started. Looper time passes through idleFor, while the app's click guard is passed
 * with real sleeps. The tests cover a full two-exercise workout with its cues, saving and sharing;
 * pause, restart, the side switch and next; and the thirty-second rule for saving on leave.
 */
package com.talvelix.smallcoup.player;

import static com.talvelix.smallcoup.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.Launcher;
import com.talvelix.smallcoup.ServerRule;
import com.talvelix.smallcoup.base.listener.OnHttpResponseCallBack;
import com.talvelix.smallcoup.base.manager.ResulJsonParse;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.MainActivity;
import com.talvelix.smallcoup.business.contents.WorkSettingConfig;
import com.talvelix.smallcoup.business.entity.STExercise;
import com.talvelix.smallcoup.business.entity.STWorkout;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.fit.FitDetailsActivity;
import com.talvelix.smallcoup.business.http.FitHttpRequest;
import com.talvelix.smallcoup.business.http.business.UserHttpRequest;
import com.talvelix.smallcoup.business.tts.TTsUtil;
import com.talvelix.smallcoup.fit.timer.TimerService;
import com.talvelix.smallcoup.fit.timer.TimerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J23: the workout player, from the app's start to the saved and shared result. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayerTest {

    /**
     * Clip file names created in the files dir; only paths to these are recorded in played.
     */
    private static final List<String> CLIPS = Arrays.asList("voice1_zh-Hans.aac", "voice2_zh-Hans.aac",
            "whistle_long.wav", "whistle_short.wav", "time10_zh-Hans.aac", "time3_zh-Hans.aac",
            "time2_zh-Hans.aac", "time1_zh-Hans.aac", "switchSide_zh-Hans.aac", "finish_zh-Hans.aac");

    /**
     * Compared against the class name of the next started intent.
     */
    private static final String SHARE = "com.talvelix.smallcoup.business.user.ShareWorkResultActivity";

    @Rule
    public ServerRule serverRule = new ServerRule();
    /**
     * Clip names in the order their paths were given to a media player during the test.
     */
    private final List<String> played = new ArrayList<>();
    private MainActivity main;
    private FitDetailsActivity player;
    private ServiceController<TimerService> service;

    @Before
    public void setUp() throws Exception {
        // Static settings shared by every test in the process; runTime 30 and taktTime 10 are the
        // 30 and 10 the timer shows below.
        WorkSettingConfig.runTime = 30;
        WorkSettingConfig.taktTime = 10;
        WorkSettingConfig.cycleIndex = 1;
        WorkSettingConfig.middleTime = 1;
        WorkSettingConfig.hintTime = 21;
        WorkSettingConfig.isTTS = 1;
        main = Launcher.start();
        File files = main.getFilesDir();
        // Empty files are enough, since the provider answers with fixed MediaInfo: 500 ms duration
        // and no preparation delay.
        for (String clip : CLIPS) new File(files, clip).createNewFile();
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            for (String clip : CLIPS)
                if (ds.equals(DataSource.toDataSource(new File(files, clip).getPath()))) played.add(clip);
            return new ShadowMediaPlayer.MediaInfo(500, 0);
        });
    }

    /**
     * nameResName is what the player shows as the exercise title; switchSides true adds the side
     * switch at half-time.
     */
    private static STExercise exercise(int id, String name, boolean switchSides) {
        STExercise e = new STExercise();
        e.id = id;
        e.nameResName = name;
        e.switchSides = switchSides;
        return e;
    }

    /** Opens the player for a workout and runs its countdown until the timer service is bound. */
    private void open(STExercise... exercises) {
        STWorkout workout = new STWorkout();
        workout.setNameResName("晨练");
        workout.setExercises(new ArrayList<>(Arrays.asList(exercises)));
        Application app = RuntimeEnvironment.getApplication();
        // Created first and registered for the TimerService component, so the player's bindService
        // gets this instance and tests can read its state through service.get().
        service = Robolectric.buildService(TimerService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TimerService.class), service.get().onBind(null));
        FitDetailsActivity.start(main, workout);
        player = Robolectric.buildActivity(FitDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The countdown shows 1 at first; 1200 ms of looper time runs it out, then the layout must
        // hide and the player must have started the service.
        assertEquals("1", text(R.id.yubei));
        idle(1200);
        waitFor(() -> player.findViewById(R.id.yubeiLayout).getVisibility() == View.GONE);
        assertEquals(TimerService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // idleFor with 0 runs only the tasks already due.
        idle(0);
    }

    private String text(int id) {
        return ((TextView) player.findViewById(id)).getText().toString();
    }

    /** Clicks after the app's double-click guard (real time) has passed. */
    private void click(int id) throws InterruptedException {
        // The guard uses wall time, which the looper's clock does not move, so a real sleep of 850
        // ms comes first.
        Thread.sleep(850);
        player.findViewById(id).performClick();
    }

    private static void idle(long millis) {
        // Advances the paused main looper's clock by millis and runs each task due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Registers like StrengthSessionTest but also caches the user, so the player saves its result
     * under this id.
     */
    private User register(String phone) {
        UserHttpRequest.sendCode(phone, 1, new OnHttpResponseCallBack() {
            @Override
            protected void response(int code, String content, Exception e) {
            }
        });
        waitFor(() -> serverRule.server.lastCode(phone) != null);
        String[] reply = new String[1];
        UserHttpRequest.register(phone, "pw", serverRule.server.lastCode(phone), (code, json, e) -> reply[0] = json);
        waitFor(() -> reply[0] != null);
        User user = ResulJsonParse.getObj(reply[0], User.class);
        CacheDeful.saveUser(user);
        return user;
    }

    @Test
    public void workoutPlaysWorkAndRestWithCuesThenSavesAndShares() throws Exception {
        User user = register("13800000023");
        open(exercise(1, "开合跳", false), exercise(2, "深蹲", false));
        assertEquals("开合跳", text(R.id.fitName));
        assertEquals("30", text(R.id.timeTv));
        assertEquals("1/2", text(R.id.fitIndex));
        // Each second is idled as 1100 ms; 31 of them pass the 30 s of work into the rest.
        idle(31 * 1100);
        // rest: red ring, the next exercise, its voice clip
        assertEquals(0xffe46d33, ((TimerView) player.findViewById(R.id.timerView)).getForegroundColor());
        assertEquals("深蹲", text(R.id.fitName));
        assertEquals("2/2", text(R.id.fitIndex));
        assertEquals("10", text(R.id.timeTv));
        // TTsUtil's tts field is private, so reflection fetches it to ask its shadow for the last
        // spoken text.
        Field tts = TTsUtil.class.getDeclaredField("tts");
        tts.setAccessible(true);
        assertEquals("双脚开合跳跃，手臂同时上举，保持节奏", shadowOf((TextToSpeech) tts.get(TTsUtil.getInstance())).getLastSpokenText());
        idle(11 * 1100);
        assertEquals(0xff23a1ec, ((TimerView) player.findViewById(R.id.timerView)).getForegroundColor());
        idle(32 * 1100);
        assertEquals("运动结束", text(R.id.fitName));
        // Per exercise: a voice clip, the long whistle, the 10, 3, 2 and 1 second calls and the
        // short whistle; the finish clip plays once at the end.
        assertEquals(Arrays.asList("voice1_zh-Hans.aac", "whistle_long.wav", "time10_zh-Hans.aac", "time3_zh-Hans.aac",
                "time2_zh-Hans.aac", "time1_zh-Hans.aac", "whistle_short.wav", "voice2_zh-Hans.aac", "whistle_long.wav",
                "time10_zh-Hans.aac", "time3_zh-Hans.aac", "time2_zh-Hans.aac", "time1_zh-Hans.aac", "whistle_short.wav",
                "finish_zh-Hans.aac"), played);
        // 31 + 11 + 31 + 1 ticks: saved here and on the server, then the share screen
        assertEquals(SHARE, shadowOf(player).getNextStartedActivity().getComponent().getClassName());
        assertEquals(74, CacheDeful.getWorkTimeEntity().get(0).getTodyWorkTotleTime());
        waitFor(player::isFinishing);
        String[] records = new String[1];
        FitHttpRequest.getWorkTime(user.id, (code, json, e) -> records[0] = json);
        waitFor(() -> records[0] != null);
        // The reply itself is the failure message, so a mismatch prints what the server returned.
        assertTrue(records[0], records[0].contains("\"todyWorkTotleTime\":74") && records[0].contains("晨练"));
    }

    @Test
    public void pauseRestartNextAndTheSideSwitch() throws Exception {
        open(exercise(1, "弓步蹲", true), exercise(2, "深蹲", false), exercise(3, "高抬腿", false));
        // 5 ticks into the first exercise, which switches sides, the timer shows 25.
        idle(5 * 1100);
        assertEquals("25", text(R.id.timeTv));
        // startBtn pauses: operLayout shows and 10 more ticks leave 25; restBtn then startBtn
        // bring it back to 30 with operLayout hidden.
        click(R.id.startBtn);
        assertEquals(View.VISIBLE, player.findViewById(R.id.operLayout).getVisibility());
        idle(10 * 1100);
        assertEquals("25", text(R.id.timeTv));
        click(R.id.restBtn);
        click(R.id.startBtn);
        idle(100);
        assertEquals("30", text(R.id.timeTv));
        assertEquals(View.GONE, player.findViewById(R.id.operLayout).getVisibility());
        // half-way: the timer stops for the middleTime countdown, then goes on
        idle(15 * 1100);
        assertEquals("switchSide_zh-Hans.aac", played.get(played.size() - 1));
        // The service reports PAUSED right after the switch-side cue.
        assertEquals(TimerService.TimerState.PAUSED, service.get().getCurrentTimerState());
        waitFor(() -> "1".equals(text(R.id.timeTv))); // middleTime 1: shows 1, then 0
        // The work timer runs again after the middle countdown, so waitFor can see 14.
        waitFor(() -> "14".equals(text(R.id.timeTv)));
        assertEquals(View.GONE, player.findViewById(R.id.operLayout).getVisibility());
        // nextBtn skips the rest of the first exercise and shows exercise 2 of 3.
        click(R.id.nextBtn);
        idle(100);
        assertEquals("深蹲", text(R.id.fitName));
        assertEquals("2/3", text(R.id.fitIndex));
    }

    @Test
    public void leavingSavesOnlyFromThirtySeconds() throws Exception {
        open(exercise(1, "深蹲", false));
        // 10 seconds are under the threshold: the player finishes with nothing cached and no share
        // screen started.
        idle(10 * 1100);
        click(R.id.backBtn);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn).performClick();
        assertTrue(player.isFinishing());
        assertTrue(CacheDeful.getWorkTimeEntity().isEmpty());
        assertNull(shadowOf(player).getNextStartedActivity());
        // Destroyed so the second open creates and registers a new service.
        service.destroy();

        open(exercise(1, "深蹲", false));
        idle(30 * 1100);
        click(R.id.backBtn);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn).performClick();
        // After 30 idled seconds the total saved is 31, and the share screen is started.
        assertEquals(31, CacheDeful.getWorkTimeEntity().get(0).getTodyWorkTotleTime());
        assertEquals(SHARE, shadowOf(player).getNextStartedActivity().getComponent().getClassName());
        assertTrue(player.isFinishing());
    }
}
