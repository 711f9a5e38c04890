/*
 * Robolectric tests of the first-start questionnaire. A fresh MainActivity launches
 * InitWorkActivity, and the test taps through the sex, part and grade pages. It then checks the
 * answers stored by CacheDeful and the video file written afterwards. A second MainActivity start
 * must launch nothing, and a separate test checks that the parts page refuses to advance with no
 * part chosen.
 */
package com.talvelix.smallcoup.first;

import static com.talvelix.smallcoup.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.ServerRule;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.MainActivity;
import com.talvelix.smallcoup.business.initwork.InitWorkActivity;
import com.talvelix.smallcoup.player.SettingsTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class InitWorkTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    /**
     * Clicks the view with the given id, then drains the main looper so that whatever the click
     * posted (page change, toast, finish) runs before the next assertion.
     */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** J2 and the first-start switch: the questionnaire on the first start only, answers kept; J24 the sex's videos. */
    @Test
    public void firstStartAsksTheQuestionnaireOnce() throws Exception {
        // Puts the female video files on the server rule before the questionnaire runs, so the
        // download checked at the end has something to fetch.
        SettingsTest.serveFemaleVideos(serverRule);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no saved answers, the first activity MainActivity starts is the questionnaire. That
        // same intent is reused to build it, so it keeps any extras.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(InitWorkActivity.class.getName(), intent.getComponent().getClassName());
        InitWorkActivity init = Robolectric.buildActivity(InitWorkActivity.class, intent).setup().get();
        // Three pages, each answered and then advanced with nextBtn: sex, body part, grade. The
        // last nextBtn finishes the activity.
        click(init, R.id.wmanBtn);
        click(init, R.id.nextBtn);
        click(init, R.id.breastTv);
        click(init, R.id.nextBtn);
        click(init, R.id.grade2);
        click(init, R.id.nextBtn);
        assertTrue(init.isFinishing());
        // Config entries 2 and 3 hold the chosen part and grade as text, so grade2 is stored as
        // "2".
        assertEquals("F", CacheDeful.getWorkSettingConfigEntity().get(0).sex);
        assertEquals("胸", CacheDeful.getConfigId(2).getContent());
        assertEquals("2", CacheDeful.getConfigId(3).getContent());
        // The download completes off the test's call chain, so the test polls until the file holds
        // exactly three bytes.
        waitFor(() -> new File(init.getFilesDir(), "video/Female/12_F.mp4").length() == 3);

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    /** "choose at least one": the parts page does not go on without a part. */
    @Test
    public void partsPageNeedsAtLeastOnePart() {
        InitWorkActivity init = Robolectric.buildActivity(InitWorkActivity.class).setup().get();
        // The first nextBtn passes the sex page without a choice. The second tries to leave the
        // parts page with nothing ticked.
        click(init, R.id.nextBtn);
        click(init, R.id.nextBtn);
        assertEquals("请至少选择一个", ShadowToast.getTextOfLatestToast());
        // The parts page's view is still there, so the activity did not advance, and config entry
        // 4 was never written.
        assertNotNull(init.findViewById(R.id.breastTv));
        assertNull(CacheDeful.getConfigId(4));
    }
}
