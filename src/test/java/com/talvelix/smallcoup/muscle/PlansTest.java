/*
 * Robolectric tests for the plans tab and a weekly plan screen, driven through PlanPath. The first
 * test checks that the plan list has two rows and which one shows the VIP tag, the day tabs and
 * the number of days in each, and the help dialog. The second test clicks one day three times:
 * with no user cached, with a non-VIP user and with a VIP user, and checks where each click leads.
 * It ends by checking that the VIP tag hides for a VIP user.
 */
package com.talvelix.smallcoup.muscle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.business.MainActivity;
import com.talvelix.smallcoup.business.login.LoginActivity;
import com.talvelix.smallcoup.business.muscle.MotionTipDialog;
import com.talvelix.smallcoup.business.muscle.motion.GuideWorksListDetailsActivity;
import com.talvelix.smallcoup.business.muscle.recommend.RecommendWeekActivity;
import com.talvelix.smallcoup.business.user.VipPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PlansTest {

    /**
     * Looks up the isVip view inside a laid-out row and returns its visibility, GONE or VISIBLE in
     * these tests.
     */
    private static int vipTag(RecyclerView rows, int row) {
        return rows.getChildAt(row).findViewById(R.id.isVip).getVisibility();
    }

    @Test
    public void plansTabOpensAWeeklyPlanWithDayTabsAndHelp() {
        MainActivity main = PlanPath.plansTab();
        RecyclerView rows = PlanPath.list(main);
        assertEquals(2, rows.getChildCount());
        // No user is cached yet, so the first plan shows no tag and the second does.
        assertEquals(View.GONE, vipTag(rows, 0));
        assertEquals(View.VISIBLE, vipTag(rows, 1));
        rows.getChildAt(1).performClick();
        RecommendWeekActivity week = PlanPath.next(main, RecommendWeekActivity.class);
        ViewGroup tabs = week.findViewById(R.id.tablayout);
        // Four day tabs; the default tab lists two days, matching the 2-days-a-week tab that
        // firstDay opens.
        assertEquals(4, tabs.getChildCount());
        assertEquals(2, PlanPath.list(week).getChildCount());
        // The fourth tab switches the same list to five days, and the label of the fifth is
        // checked.
        tabs.getChildAt(3).performClick();
        RecyclerView days = PlanPath.list(week);
        assertEquals(5, days.getChildCount());
        assertEquals("周六", ((TextView) days.getChildAt(4).findViewById(R.id.name)).getText().toString());
        // rightBtn opens the help, which must be the latest dialog and still showing.
        week.findViewById(R.id.rightBtn).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof MotionTipDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aDayNeedsLoginThenVipAndVipUsersSeeNoTag() {
        RecommendWeekActivity week = PlanPath.plan(0);
        PlanPath.click(week, 0);
        // With no cached user the click only starts LoginActivity, which is checked by name and
        // never built.
        assertEquals(LoginActivity.class.getName(), PlanPath.nextName(week));
        // Same id each time: vip 0 sends the click to payment, then vip 1 lets the same row open
        // the day.
        PlanPath.saveUser(7, 0);
        PlanPath.click(week, 0);
        assertEquals(VipPayActivity.class.getName(), PlanPath.nextName(week));
        PlanPath.saveUser(7, 1);
        PlanPath.click(week, 0);
        assertEquals(GuideWorksListDetailsActivity.class.getName(), PlanPath.nextName(week));
        // A fresh plans tab, with the VIP user still cached, now hides the second plan's tag too.
        assertEquals(View.GONE, vipTag(PlanPath.list(PlanPath.plansTab()), 1));
    }
}
