/*
 * Builds the home screen from seeded cache entries and checks its cards. One test covers today's
 * minutes against the target, the progress ring, water and the saying. Another covers the
 * empty-list placeholder and the floating menu it opens, and a third the notice icon. Started
 * activities are only read from the intent with Home.next, except for the notices screen, which is
 * opened.
 */
package com.talvelix.smallcoup.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.floatingactionbutton.FloatingActionsMenu;
import com.talvelix.smallcoup.base.utils.time.TimeUtil;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.MainActivity;
import com.talvelix.smallcoup.business.contents.AppContents;
import com.talvelix.smallcoup.business.entity.ConfigEntity;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.entity.WorkTimeEntity;
import com.talvelix.smallcoup.business.fit.AllWorkActivity;
import com.talvelix.smallcoup.business.fit.CustomWorkActivity;
import com.talvelix.smallcoup.business.user.NoticeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /** J18: today's minutes against the daily target (config 14), water card, saying. */
    @Test
    public void homeShowsTodayAgainstTargetWaterAndSaying() {
        WorkTimeEntity today = new WorkTimeEntity();
        today.todyDate = TimeUtil.getYYMMDDChinese(new Date());
        // 190 seconds shows as "3", so the minutes are rounded down: 190 / 60 = 3.17 gives 3. The
        // ring shows progress 3 out of a maximum of 10, the value of config 14.
        today.todyWorkTotleTime = 190;
        CacheDeful.saveWorkTime(today);
        CacheDeful.saveConfig(new ConfigEntity(14, "10"));
        // Config 6 is the water target (2000 shown as 2.0L), and config 7 is the intake keyed by
        // today's date (1500 shown as "1.5" litres). In WaterTest a smaller intake shows in ml
        // instead.
        CacheDeful.saveConfig(new ConfigEntity(6, "2000"));
        CacheDeful.saveConfig(new ConfigEntity(7, "1500", TimeUtil.getYYMMDDdate()));
        MainActivity home = Home.start();
        assertEquals("3", Home.text(home, R.id.todyWorkTimeTv));
        assertEquals(" /10分钟", Home.text(home, R.id.workTimeTotle));
        CircularProgressBar ring = home.findViewById(R.id.circularProgressBar);
        assertEquals(3f, ring.getProgress(), 0);
        assertEquals(10f, ring.getProgressMax(), 0);
        assertEquals("1.5", Home.text(home, R.id.waterIngTv));
        assertEquals("L/2.0L", Home.text(home, R.id.drinkOrg));
        // Only membership in the sayings list is checked, not one fixed text.
        assertTrue(AppContents.ListData.getListMJ().contains(Home.text(home, R.id.titleTv)));
    }

    /** J18: an empty list's placeholder opens the floating menu; its buttons add a workout and a plan. */
    @Test
    public void emptyPlaceholderOpensMenuWhoseButtonsAdd() {
        // A blank user is saved and no workouts are cached, so the workout list shows its
        // placeholder.
        CacheDeful.saveUser(new User());
        MainActivity home = Home.start();
        assertEquals(View.VISIBLE, home.findViewById(R.id.runListEmpy).getVisibility());
        Home.click(home, R.id.planListEmpty);
        assertTrue(((FloatingActionsMenu) home.findViewById(R.id.multiple_actions)).isExpanded());
        Home.click(home, R.id.myFit);
        // Home.next only reads the started intent, so the home activity stays in front for the
        // next click.
        assertEquals(AllWorkActivity.class.getName(), Home.next(home).getComponent().getClassName());
        Home.click(home, R.id.customFit);
        assertEquals(CustomWorkActivity.class.getName(), Home.next(home).getComponent().getClassName());
    }

    /** J13: the notice icon opens the notices screen. */
    @Test
    public void noticeIconOpensNotices() {
        MainActivity home = Home.start();
        Home.click(home, R.id.noticeTv);
        NoticeActivity notices = Home.open(home, NoticeActivity.class);
        // Home.text returns null when no view has that exact text, so a non-null result means the
        // empty-notice message is on screen.
        assertTrue(Home.text(notices.getWindow().getDecorView(), "暂无通知") != null);
    }
}
