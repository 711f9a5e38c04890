/*
 * Robolectric tests for a plan day's exercise list and the exercise detail screen, which downloads
 * its video from the server that ServerRule runs into AppContents.VIDEO_FILE_MOTION. One test
 * places m1.mp4 on the server and checks the day header, the first exercise row, the finished
 * download and the looping player, then checks the check icon of a MotionView. Another makes the
 * served file large and destroys the screen mid-download, expecting no local file afterwards. The
 * last opens an exercise whose video the server lacks and waits for the failure toast. waitFor
 * waits on conditions that background downloads set.
 */
package com.talvelix.smallcoup.muscle;

import static com.talvelix.smallcoup.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.ServerRule;
import com.talvelix.smallcoup.business.contents.AppContents;
import com.talvelix.smallcoup.business.muscle.entity.MsMotionEntity;
import com.talvelix.smallcoup.business.muscle.motion.GuideWorksListDetailsActivity;
import com.talvelix.smallcoup.business.muscle.motion.MotionDetailsActivity;
import com.talvelix.smallcoup.business.muscle.motion.MotionView;
import com.talvelix.smallcoup.business.utils.MotionDataUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;

import cn.jzvd.Jzvd;

@RunWith(RobolectricTestRunner.class)
public class RoutineTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    @Test
    public void aDayListsItsExercisesAndAnExerciseVideoIsDownloadedThenLooped() throws Exception {
        // Files under the server's files dir at apk/motionvideo are the videos it serves; mkdirs
        // creates the path if absent.
        File served = new File(serverRule.server.filesDir(), "apk/motionvideo/m1.mp4");
        served.getParentFile().mkdirs();
        Files.write(served.toPath(), new byte[]{1, 2, 3});
        GuideWorksListDetailsActivity day = PlanPath.firstDay(1);
        // the plan's sets are the plan's own: the exercise library keeps none
        assertEquals(null, MotionDataUtil.getSingleton().getMotionsByType().get(0).get(0).getRepEntityList());
        // The header reads two for the exercise count and six for setpNumTv, and muscleTv holds
        // each muscle followed by a space.
        assertEquals("增肌计划:每周练两天:周天", PlanPath.text(day, R.id.titleTv));
        assertEquals("2", PlanPath.text(day, R.id.worksNumTv));
        assertEquals("6", PlanPath.text(day, R.id.setpNumTv));
        assertEquals("胸部 背部 ", PlanPath.text(day, R.id.muscleTv));
        View row = PlanPath.list(day).getChildAt(0);
        // The first row shows three sets of 12, 10 and 8 reps and two step-image views, though
        // plansTab deleted the image files.
        assertEquals("共3组，每组分别是:12,10,8次", ((TextView) row.findViewById(R.id.gropTagTv)).getText().toString());
        assertEquals(2, ((ViewGroup) row.findViewById(R.id.stepImgLayout)).getChildCount());

        // Clicking the row opens the detail screen for that exercise, and the screen starts
        // fetching m1.mp4.
        row.performClick();
        MotionDetailsActivity detail = PlanPath.next(day, MotionDetailsActivity.class);
        assertEquals("杠铃卧推", PlanPath.text(detail, R.id.title));
        assertEquals(detail.getString(R.string.ex_desc1), PlanPath.text(detail, R.id.descTv));
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.imageLayout)).getChildCount());
        // progress turns GONE when the download ends; only after that are the file, the player's
        // source and looping checked.
        waitFor(() -> detail.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertTrue(new File(AppContents.VIDEO_FILE_MOTION + "m1.mp4").isFile());
        Jzvd video = detail.findViewById(R.id.jz_round);
        assertEquals(View.VISIBLE, video.getVisibility());
        // getCurrentUrl returns an Object; String.valueOf and getName compare only the file name,
        // not its folder.
        assertEquals("m1.mp4", new File(String.valueOf(video.jzDataSource.getCurrentUrl())).getName());
        assertTrue(video.jzDataSource.looping);

        // A MotionView built directly, with a no-op listener, checks the icon alone: a checked
        // entity shows the selected mark, and one click shows the unselected one.
        MotionView item = new MotionView(detail, R.layout.motion_item, null, m -> { });
        item.createView();
        MsMotionEntity checked = new MsMotionEntity();
        checked.check = true;
        item.bindView(checked);
        View icon = item.itemView.findViewById(R.id.infoView);
        // getCreatedFromResId gives the resource id the background drawable was loaded from.
        assertEquals(R.mipmap.tableview_checkmark_selected, shadowOf(icon.getBackground()).getCreatedFromResId());
        icon.performClick();
        assertEquals(R.mipmap.tableview_unselected, shadowOf(icon.getBackground()).getCreatedFromResId());
    }

    @Test
    public void leavingAnExerciseWhileItsVideoDownloadsCancelsTheDownload() throws Exception {
        File served = new File(serverRule.server.filesDir(), "apk/motionvideo/m1.mp4");
        served.getParentFile().mkdirs();
        // big enough to be still coming when the user leaves
        try (RandomAccessFile big = new RandomAccessFile(served, "rw")) {
            // 32 << 20 is 33,554,432 bytes (32 MiB); setLength sizes the file without writing its
            // content.
            big.setLength(32 << 20);
        }
        GuideWorksListDetailsActivity day = PlanPath.firstDay(1);
        PlanPath.list(day).getChildAt(0).performClick();
        // The screen is only created and then destroyed, never started; the 3 s sleep gives the
        // download time to write if destroy had not stopped it.
        Robolectric.buildActivity(MotionDetailsActivity.class, shadowOf(day).getNextStartedActivity()).create().destroy();
        Thread.sleep(3000);
        assertTrue(!new File(AppContents.VIDEO_FILE_MOTION + "m1.mp4").exists());
    }

    @Test
    public void aVideoMissingOnTheServerEndsInTheDownloadFailedToast() {
        GuideWorksListDetailsActivity day = PlanPath.firstDay(1);
        // Row 1 is the second exercise, whose m2.mp4 this test never places on the server.
        PlanPath.list(day).getChildAt(1).performClick();
        MotionDetailsActivity detail = PlanPath.next(day, MotionDetailsActivity.class);
        // Once the failure toast shows, the progress view must be hidden and no m2.mp4 left at the
        // local path.
        waitFor(() -> "运动资源下载失败，请检查网络".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.GONE, detail.findViewById(R.id.progress).getVisibility());
        assertTrue(!new File(AppContents.VIDEO_FILE_MOTION + "m2.mp4").exists());
    }
}
