/*
 * Tests the course screen reached from the me tab. It lists three courses, opens the first,
 * downloads its video from the server rule into the local motion folder, plays it through Jzvd and
 * goes fullscreen on rotation. ShadowMediaPlayer gets media info for the local path so that
 * playback can start. The second course's video is absent on the server, so its page shows the
 * failure toast and hides the progress view.
 */
package com.talvelix.smallcoup.muscle;

import static com.talvelix.smallcoup.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.Launcher;
import com.talvelix.smallcoup.ServerRule;
import com.talvelix.smallcoup.business.contents.AppContents;
import com.talvelix.smallcoup.business.find.FindCourseActivity;
import com.talvelix.smallcoup.business.find.FindCourseDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import cn.jzvd.Jzvd;

@RunWith(RobolectricTestRunner.class)
public class CourseTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    @Test
    public void aCourseVideoIsDownloadedPlayedAndGoesFullscreenWhenTurned() throws Exception {
        // Puts a three-byte file at video/pushup.mp4 under the server's files directory for the
        // download to fetch.
        File served = new File(serverRule.server.filesDir(), "video/pushup.mp4");
        served.getParentFile().mkdirs();
        Files.write(served.toPath(), new byte[]{1, 2, 3});
        String local = AppContents.VIDEO_FILE_MOTION + "pushup.mp4";
        // A 60000 ms duration with no preparation delay.
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(60000, 0);
        // the first frame, which starts the player's playing state
        info.scheduleInfoAtOffset(100, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        // Keyed by the local path, which is the data source the player is given, as checked below.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(local), info);

        FindCourseActivity courses = Launcher.me(R.id.meCourse, FindCourseActivity.class);
        // Courses load asynchronously, so the list is polled until three rows exist.
        waitFor(() -> PlanPath.list(courses).getChildCount() == 3);
        assertEquals("俯卧撑入门", PlanPath.text(courses, R.id.title));
        PlanPath.click(courses, 0);
        FindCourseDetailsActivity details = PlanPath.next(courses, FindCourseDetailsActivity.class);
        assertEquals("双手略宽于肩，身体保持一条直线。", PlanPath.text(details, R.id.content));
        Jzvd video = details.findViewById(R.id.jz_round);
        // Waits both for the download to finish and for the video view to create its TextureView.
        waitFor(() -> new File(local).isFile() && video.textureView != null);
        // no display here: the test hands the player its surface
        video.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 220);
        // Each poll advances 100 ms of looper time so the render-start event scheduled at offset
        // 100 can fire.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return video.state == Jzvd.STATE_PLAYING;
        });
        assertEquals(local, String.valueOf(video.jzDataSource.getCurrentUrl()));
        // The progress view is hidden once playback runs.
        assertEquals(View.GONE, details.findViewById(R.id.progress).getVisibility());

        // A 90-degree turn switches the player to fullscreen.
        details.orientationChange(90);
        assertEquals(Jzvd.SCREEN_FULLSCREEN, video.screen);

        // the second course's video is not on the server
        PlanPath.click(courses, 1);
        FindCourseDetailsActivity missing = PlanPath.next(courses, FindCourseDetailsActivity.class);
        // The failure arrives later as a toast, so the latest toast text is polled.
        waitFor(() -> "运动资源下载失败，请检查网络".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.GONE, missing.findViewById(R.id.progress).getVisibility());
    }
}
