/*
 * Tests the three category lists on the discover tab: classifyList, concentrationList and
 * gradeList. Each test sets a VIP level, taps a row in one list, builds the activity it started,
 * and checks that screen's lists and where a row tap leads. The first test also checks the
 * category data from WorkData and the advanced levels from WorkLevelData directly.
 */
package com.talvelix.smallcoup.fit;

import static com.talvelix.smallcoup.fit.FitUi.click;
import static com.talvelix.smallcoup.fit.FitUi.next;
import static com.talvelix.smallcoup.fit.FitUi.nextName;
import static com.talvelix.smallcoup.fit.FitUi.open;
import static com.talvelix.smallcoup.fit.FitUi.row;
import static com.talvelix.smallcoup.fit.FitUi.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.Launcher;
import com.talvelix.smallcoup.business.MainActivity;
import com.talvelix.smallcoup.business.entity.STWorkout;
import com.talvelix.smallcoup.business.fit.WorkDetailsGroupActivity;
import com.talvelix.smallcoup.business.utils.WorkData;
import com.talvelix.smallcoup.business.utils.WorkLevelData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoryListsTest {

    /**
     * Holds the MainActivity of the latest openFromDiscover call, since each call starts a fresh
     * one.
     */
    MainActivity main;

    /** Taps a row of one of the discover tab's lists and opens the screen it starts. */
    Activity openFromDiscover(int list, int position) {
        main = Launcher.start();
        View find = Launcher.tab(main, 1);
        // The list argument is the resource id of a RecyclerView inside tab 1's view.
        click(row(find.findViewById(list), position));
        return open(next(main));
    }

    @Test
    public void categoryListOpensAWorkoutForMembers() {
        user(3);
        Activity list = openFromDiscover(R.id.classifyList, 0);
        RecyclerView works = list.findViewById(R.id.workListView);
        // The first category holds three workouts, and its header shows that count.
        assertEquals(3, works.getAdapter().getItemCount());
        assertEquals("3个练习", ((TextView) list.findViewById(R.id.workSize)).getText().toString());
        click(row(works, 0));
        assertEquals(WorkDetailsGroupActivity.class.getName(), nextName(list));
        // Every WorkData category has more than one workout, as does the named advanced level.
        for (List<STWorkout> category : WorkData.getCategoryHash().values()) assertTrue(category.size() > 1);
        assertTrue(WorkLevelData.getListAdvancedLevel().get("挑战极限").size() > 1);
    }

    @Test
    public void focusAndLevelListsShowEveryGrade() {
        user(4);
        Activity focus = openFromDiscover(R.id.concentrationList, 0);
        // Each of the focus screen's three grade lists has at least one row.
        for (int id : new int[]{R.id.workListView1, R.id.workListView2, R.id.workListView3})
            assertTrue(((RecyclerView) focus.findViewById(id)).getAdapter().getItemCount() > 0);
        click(row(focus.findViewById(R.id.workListView3), 0));
        assertEquals(WorkDetailsGroupActivity.class.getName(), nextName(focus));

        Activity level = openFromDiscover(R.id.gradeList, 0);
        LinearLayout sections = level.findViewById(R.id.listContent);
        // The level screen fills listContent with six children: child 0 is a heading TextView and
        // child 1 a RecyclerView of workouts.
        assertEquals(6, sections.getChildCount());
        assertEquals("全身入门", ((TextView) sections.getChildAt(0)).getText().toString());
        click(row((RecyclerView) sections.getChildAt(1), 0));
        assertEquals(WorkDetailsGroupActivity.class.getName(), nextName(level));
    }

    @Test
    public void lockedCategorySendsToThePayScreen() {
        // At VIP level 1 the second category is locked, so its first workout leads to the pay
        // screen.
        user(1);
        Activity list = openFromDiscover(R.id.classifyList, 1);
        click(row(list.findViewById(R.id.workListView), 0));
        assertEquals("com.talvelix.smallcoup.business.user.VipPayActivity", nextName(list));
    }
}
