/*
 * Tests building a custom plan as a non-VIP user, from home's customFit button through the
 * exercise picker to saving and editing. pick opens AllStExerciseActivity from the plan's
 * rightBtn, ticks rows from the top and confirms. The saved plan lands in CacheDeful list 2.
 * Reopening it from home and editing must update that entry rather than add a second one.
 */
package com.talvelix.smallcoup.fit;

import static com.talvelix.smallcoup.ServerRule.waitFor;
import static com.talvelix.smallcoup.fit.FitUi.click;
import static com.talvelix.smallcoup.fit.FitUi.next;
import static com.talvelix.smallcoup.fit.FitUi.open;
import static com.talvelix.smallcoup.fit.FitUi.row;
import static com.talvelix.smallcoup.fit.FitUi.serverUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.Launcher;
import com.talvelix.smallcoup.ServerRule;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.MainActivity;
import com.talvelix.smallcoup.business.entity.STWorkout;
import com.talvelix.smallcoup.business.fit.AllStExerciseActivity;
import com.talvelix.smallcoup.business.fit.CustomWorkActivity;
import com.talvelix.smallcoup.business.fit.WorkDetailsGroupActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomWorkActivityTest {

    @Rule
    public ServerRule serverRule = new ServerRule();

    /** "添加" opens the exercise picker; ticks the given rows and taps "完成". */
    void pick(CustomWorkActivity custom, int count) {
        // Ticks rows 0 to count-1, so each call picks from the top of the eight-exercise list.
        click(custom.findViewById(R.id.rightBtn));
        Intent intent = next(custom);
        assertEquals(AllStExerciseActivity.class.getName(), intent.getComponent().getClassName());
        AllStExerciseActivity picker = open(intent);
        RecyclerView list = picker.findViewById(R.id.listView);
        assertEquals(8, list.getAdapter().getItemCount());
        for (int i = 0; i < count; i++)
            click(row(list, i).findViewById(R.id.infoView));
        click(picker.findViewById(R.id.rightBtn));
    }

    @Test
    public void nonMemberBuildsAPlanOfAtMostFiveExercisesAndSavesIt() {
        serverUser(serverRule, 0);
        MainActivity main = Launcher.start();
        click(main.findViewById(R.id.customFit));
        CustomWorkActivity custom = open(next(main));
        // Tapping the first-use tip's konwe view writes config entry 5. On the later edit screen
        // the tip is absent.
        click(custom.getWindow().getDecorView().findViewById(R.id.konwe));
        assertNotNull(CacheDeful.getConfigId(5));

        pick(custom, 2);
        TextView size = custom.findViewById(R.id.sizeTv);
        assertEquals("2个练习", size.getText().toString());
        // 2 + 4 = 6 exceeds the non-VIP cap of 5, so the whole pick is refused and the count stays
        // at 2.
        pick(custom, 4);
        assertEquals("非Vip，最多只能加5个动作", ShadowToast.getTextOfLatestToast());
        assertEquals("2个练习", size.getText().toString());
        // 2 + 3 = 5 meets the cap exactly and is accepted.
        pick(custom, 3);
        assertEquals("5个练习", size.getText().toString());
        // Each row's index label reads position over total, counting from 1.
        assertEquals("1/5", ((TextView) row(custom.findViewById(R.id.rvBaseRecycler), 0).findViewById(R.id.indexTv)).getText().toString());

        // Saving with an empty title is refused with a toast, and the activity stays open.
        click(custom.findViewById(R.id.save));
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) custom.findViewById(R.id.titleEdi)).setText("晨练");
        click(custom.findViewById(R.id.save));
        // The save is awaited by polling until the activity finishes.
        waitFor(custom::isFinishing);
        // The saved plan keeps all five exercises.
        STWorkout saved = CacheDeful.getMyWorkList(2).get(0);
        assertEquals("晨练", saved.getNameResName());
        assertEquals(5, saved.getExercises().size());

        // Home → the plan's page → 编辑: editing keeps the plan's key and updates it in place.
        main = Launcher.start();
        // Home's my_plan_list shows the saved plan. Its page's rightBtn opens the editor on that
        // plan.
        click(row(main.findViewById(R.id.my_plan_list), 0));
        WorkDetailsGroupActivity page = open(next(main));
        click(page.findViewById(R.id.rightBtn));
        CustomWorkActivity edit = open(next(page));
        assertNull(edit.getWindow().getDecorView().findViewById(R.id.konwe));
        assertEquals("5个练习", ((TextView) edit.findViewById(R.id.sizeTv)).getText().toString());
        ((EditText) edit.findViewById(R.id.titleEdi)).setText("晚练");
        click(edit.findViewById(R.id.save));
        waitFor(edit::isFinishing);
        // Still one plan after the edit, now carrying the new title.
        assertEquals(1, CacheDeful.getMyWorkList(2).size());
        assertEquals("晚练", CacheDeful.getMyWorkList(2).get(0).getNameResName());
    }
}
