/*
 * Robolectric tests for the workout settings screen SetTimeActivity, opened from the me screen
 * through Launcher.me. The first test changes each setting through its dialog or switch, resets
 * the static WorkSettingConfig fields as an app restart would, calls load, then checks the
 * restored values, the drink view on the main screen and the labels on a fresh settings screen.
 * The second serves a zip of female videos through ServerRule, picks the second option in the sex
 * picker and waits until the video is unpacked into the files dir at its full length.
 */
package com.talvelix.smallcoup.player;

import static com.talvelix.smallcoup.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.Switch;
import android.widget.TextView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.Launcher;
import com.talvelix.smallcoup.ServerRule;
import com.talvelix.smallcoup.base.utils.time.TimeUtil;
import com.talvelix.smallcoup.business.contents.WorkSettingConfig;
import com.talvelix.smallcoup.business.user.SetTimeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** J17 workout settings kept across restarts; J24 the chosen sex's session videos downloaded. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    private static SetTimeActivity open() {
        return Launcher.me(R.id.meSetTime, SetTimeActivity.class);
    }

    /**
     * Idles after the click so dialogs and listeners posted by it have run before the test reads
     * them.
     */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(SetTimeActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search of the view tree for the first NumberPicker, returning null when none is
     * found; the loop also ends at once on views that are not groups.
     */
    private static NumberPicker picker(View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker p = picker(((ViewGroup) v).getChildAt(i));
            if (p != null) return p;
        }
        return null;
    }

    /** Picks the index in the open picker dialog and confirms. */
    private static void pick(int index) {
        // The picker and the confirm button are found in the latest dialog's decor view; ok.get(0)
        // throws if no view carries that text.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        picker(root).setValue(index);
        ArrayList<View> ok = new ArrayList<>();
        root.findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        click(ok.get(0));
    }

    @Test
    public void settingsAreKeptAcrossRestarts() {
        WorkSettingConfig.runTime = 30;
        WorkSettingConfig.taktTime = 10;
        SetTimeActivity a = open();
        click(a.findViewById(R.id.recycBtn));
        Dialog rounds = ShadowDialog.getLatestDialog();
        // The two-round option is expected to show TimeUtil's label for 2 × 470 × 1000 = 940,000
        // ms.
        assertEquals(TimeUtil.getSmartTime(2 * 470 * 1000), ((TextView) rounds.findViewById(R.id.time2)).getText().toString());
        click(rounds.findViewById(R.id.recyc3));
        click(a.findViewById(R.id.runTimeBtn));
        // Picker index 5 gives 40 s of work, index 10 gives 15 s of rest and index 2 gives a 5 s
        // middle time, as the labels below show.
        pick(5);
        click(a.findViewById(R.id.restTimeBtn));
        pick(10);
        click(a.findViewById(R.id.middleTimeBtn));
        pick(2);
        ((Switch) a.findViewById(R.id.weightShowTv)).setChecked(false);
        ((Switch) a.findViewById(R.id.ttsShowTv)).setChecked(false);
        ((Switch) a.findViewById(R.id.isWaterShowTv)).setChecked(false);

        // a restart: the settings are back to their defaults until the app start loads them
        WorkSettingConfig.cycleIndex = 1;
        // Putting these fields back to their defaults means only load can bring the choices back.
        WorkSettingConfig.runTime = 30;
        WorkSettingConfig.showWeight = 1;
        WorkSettingConfig.showWater = 1;
        WorkSettingConfig.isTTS = 1;
        WorkSettingConfig.load();
        // showWater was switched off, so a newly launched main screen hides drinkLayout.
        assertEquals(View.GONE, Launcher.start().findViewById(R.id.drinkLayout).getVisibility());
        // After load, hintTime reads 30 and isTTS 0.
        assertEquals(30, WorkSettingConfig.hintTime);
        assertEquals(0, WorkSettingConfig.isTTS);
        SetTimeActivity again = Launcher.me(R.id.meSetTime, SetTimeActivity.class);
        // The fresh settings screen shows three rounds and the 40, 15 and 5 second values picked
        // earlier, with both switches off.
        assertEquals("循环3次", text(again, R.id.recycTv));
        assertEquals("40秒", text(again, R.id.runTimeTv));
        assertEquals("15秒", text(again, R.id.restTimeTv));
        assertEquals("5秒", text(again, R.id.middleTimeTv));
        assertEquals(false, ((Switch) again.findViewById(R.id.weightShowTv)).isChecked());
        assertEquals(false, ((Switch) again.findViewById(R.id.ttsShowTv)).isChecked());
    }

    /** Serves the female session videos: one 3-byte video/Female/12_F.mp4. */
    public static void serveFemaleVideos(ServerRule rule) throws Exception {
        // The zip goes under the server's files dir at video/Female.zip, with its one entry under
        // Female/.
        File zip = new File(rule.server.filesDir(), "video/Female.zip");
        zip.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("Female/12_F.mp4"));
            out.write(new byte[]{1, 2, 3});
        }
    }

    @Test
    public void choosingFemaleDownloadsItsSessionVideos() throws Exception {
        serveFemaleVideos(serverRule);
        // Starts from M, so picking index 1 switches the sex.
        WorkSettingConfig.sex = "M";
        SetTimeActivity a = open();
        click(a.findViewById(R.id.sexLayout));
        pick(1);
        assertEquals("女", text(a, R.id.sex));
        // The toast shows when the download starts; the file can exist before it is complete, so
        // the length of 3 is awaited too.
        assertEquals("正在下载资源", ShadowToast.getTextOfLatestToast());
        File video = new File(a.getFilesDir(), "video/Female/12_F.mp4");
        waitFor(video::exists);
        waitFor(() -> video.length() == 3);
    }
}
