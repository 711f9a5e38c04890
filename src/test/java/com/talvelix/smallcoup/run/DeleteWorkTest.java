/*
 * Caches one workout, then deletes it through the home list. The steps are edit mode, the row's
 * delete icon and the confirm dialog. Afterward the cache for that type is empty and the
 * placeholder has replaced the list.
 */
package com.talvelix.smallcoup.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.ServerRule;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.MainActivity;
import com.talvelix.smallcoup.business.entity.STWorkout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeleteWorkTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** J21: edit mode, delete icon, confirm: the row goes from the list and the cache, the placeholder returns. */
    @Test
    public void editModeDeleteRemovesWorkoutAndShowsPlaceholder() {
        STWorkout workout = new STWorkout();
        // Type 1 is the same type queried later with getMyWorkList(1), so the deletion is checked
        // in the list this workout was saved to.
        workout.onlyIdKey = "k1";
        workout.id = 3;
        workout.type = 1;
        workout.nameResName = "深蹲";
        CacheDeful.saveMyWork(workout);
        MainActivity home = Home.start();
        RecyclerView list = home.findViewById(R.id.my_run_list);
        assertEquals(1, list.getAdapter().getItemCount());
        // The delete icon appears on a row only after edit mode is switched on.
        Home.click(home, R.id.ediMyFit);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.delImg).getVisibility());
        row.findViewById(R.id.delImg).performClick();
        assertTrue(Home.dialog().isShowing());
        Home.dialog().findViewById(R.id.confirmBtn).performClick();
        // The idle lets the deletion and the list refresh run before the cache and the view states
        // are checked.
        Home.idle();
        assertTrue(CacheDeful.getMyWorkList(1).isEmpty());
        assertEquals(View.VISIBLE, home.findViewById(R.id.runListEmpy).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }
}
