/*
 * Exercises the discover tab for a guest and for users set with FitUi.user before each start. It
 * checks how many rows each category list holds, which rows show the VIP badge, and which screen
 * or toast each tap leads to. Started intents are read in order with next and nextName, so a tap
 * that starts two screens is checked with two reads.
 */
package com.talvelix.smallcoup.find;

import static com.talvelix.smallcoup.fit.FitUi.click;
import static com.talvelix.smallcoup.fit.FitUi.next;
import static com.talvelix.smallcoup.fit.FitUi.nextName;
import static com.talvelix.smallcoup.fit.FitUi.row;
import static com.talvelix.smallcoup.fit.FitUi.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.Launcher;
import com.talvelix.smallcoup.business.MainActivity;
import com.talvelix.smallcoup.business.fit.AllWorkActivity;
import com.talvelix.smallcoup.business.fit.CategoryDetailsListActivity;
import com.talvelix.smallcoup.business.fit.CategoryFocusBodyActivity;
import com.talvelix.smallcoup.business.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FindFragmentTest {

    /**
     * The pay screen is compared by class name only, so the test needs no reference to its class.
     */
    static final String VIP_PAY = "com.talvelix.smallcoup.business.user.VipPayActivity";

    MainActivity main;

    /** The app's start, then the discover tab. */
    View discover() {
        // Launcher.start saves the answered-questionnaire config and builds a fresh MainActivity;
        // tab index 1 is the discover tab.
        main = Launcher.start();
        return Launcher.tab(main, 1);
    }

    @Test
    public void discoverTabListsCategoriesWithVipBadgesAndSendsGuestsToLogin() {
        View find = discover();
        RecyclerView classify = find.findViewById(R.id.classifyList);
        // Eight rows in classifyList, four in concentrationList and three each in typeList and
        // gradeList.
        assertEquals(8, classify.getAdapter().getItemCount());
        assertEquals(4, ((RecyclerView) find.findViewById(R.id.concentrationList)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) find.findViewById(R.id.typeList)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) find.findViewById(R.id.gradeList)).getAdapter().getItemCount());
        // Row 0 hides its badge, and row 1 shows it.
        assertEquals(View.GONE, row(classify, 0).findViewById(R.id.isVip).getVisibility());
        assertEquals(View.VISIBLE, row(classify, 1).findViewById(R.id.isVip).getVisibility());

        click(find.findViewById(R.id.searchBtn));
        // Without a user, search and a category row both lead to login, while the all-workouts
        // link opens its list directly.
        assertEquals(LoginActivity.class.getName(), nextName(main));
        click(row(classify, 0));
        assertEquals(LoginActivity.class.getName(), nextName(main));
        click(find.findViewById(R.id.getAllWork));
        assertEquals(AllWorkActivity.class.getName(), nextName(main));
    }

    @Test
    public void searchIsForYearAndLifetimeMembers() {
        // With user(1), search only shows a toast and starts nothing. After user(3) and a fresh
        // start, it opens AllWorkActivity.
        user(1);
        View find = discover();
        click(find.findViewById(R.id.searchBtn));
        assertEquals("该搜索仅对购买年会员及终身会员开放", ShadowToast.getTextOfLatestToast());
        assertEquals(null, next(main));

        user(3);
        // discover is called again so that the tab is rebuilt for the new user.
        find = discover();
        click(find.findViewById(R.id.searchBtn));
        assertEquals(AllWorkActivity.class.getName(), nextName(main));
    }

    @Test
    public void vipLevelDecidesWhichCategoriesOpen() {
        user(1);
        View find = discover();
        RecyclerView classify = find.findViewById(R.id.classifyList);
        // After the toast, a locked row still opens its detail list, but with the extra "type" set
        // to false.
        click(row(classify, 1));
        assertEquals("该运动类仅对购买年会员及终身会员开放!", ShadowToast.getTextOfLatestToast());
        Intent locked = next(main);
        assertEquals(CategoryDetailsListActivity.class.getName(), locked.getComponent().getClassName());
        // The default here is true, so the check fails both when the extra is missing and when it
        // is true.
        assertFalse(locked.getBooleanExtra("type", true));
        click(row(classify, 3));
        // Here the default is false, so only an extra actually set to true passes.
        assertTrue(next(main).getBooleanExtra("type", false));
        click(row(find.findViewById(R.id.typeList), 2));
        assertTrue(next(main).getBooleanExtra("type", false));
        click(row(find.findViewById(R.id.gradeList), 2));
        assertTrue(next(main).getBooleanExtra("type", false));

        // With user(0), the first type row starts two screens: CategoryFocusBodyActivity with type
        // false, then the pay screen.
        user(0);
        find = discover();
        click(row(find.findViewById(R.id.typeList), 0));
        Intent type = next(main);
        assertEquals(CategoryFocusBodyActivity.class.getName(), type.getComponent().getClassName());
        assertFalse(type.getBooleanExtra("type", true));
        assertEquals(VIP_PAY, nextName(main));
        click(row(find.findViewById(R.id.typeList), 2));
        // The third type row opens with type true for user(0), as it did for user(1).
        assertTrue(next(main).getBooleanExtra("type", false));
    }
}
