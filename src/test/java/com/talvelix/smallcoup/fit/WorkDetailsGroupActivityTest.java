/*
 * Tests the workout details page and the thumbnail unpack. The first test goes from the discover
 * tab to all workouts to the first workout, checks its exercise rows, and follows both the page's
 * start button and one exercise's start button to the player. The second test blocks the unpack by
 * putting a plain file where the Thumbnails folder goes, then checks that a later call succeeds.
 */
package com.talvelix.smallcoup.fit;

import static com.talvelix.smallcoup.fit.FitUi.click;
import static com.talvelix.smallcoup.fit.FitUi.next;
import static com.talvelix.smallcoup.fit.FitUi.open;
import static com.talvelix.smallcoup.fit.FitUi.row;
import static com.talvelix.smallcoup.fit.FitUi.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.Launcher;
import com.talvelix.smallcoup.base.utils.FileUtils;
import com.talvelix.smallcoup.business.MainActivity;
import com.talvelix.smallcoup.business.entity.STWorkout;
import com.talvelix.smallcoup.business.fit.AssetsManger;
import com.talvelix.smallcoup.business.fit.WorkDetailsGroupActivity;
import com.talvelix.smallcoup.business.fit.WorkExercisesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkDetailsGroupActivityTest {

    /**
     * The player activity is named by a string and compared with the started intent's component.
     */
    static final String PLAYER = "com.talvelix.smallcoup.business.fit.FitDetailsActivity";

    @Test
    public void workoutPageListsItsExercisesAndStartsThePlayer() {
        user(3);
        MainActivity main = Launcher.start();
        click(Launcher.tab(main, 1).findViewById(R.id.getAllWork));
        View all = open(next(main)).findViewById(R.id.listView);
        click(row((RecyclerView) all, 0));
        WorkDetailsGroupActivity page = open(next(main));

        RecyclerView list = page.findViewById(R.id.listView);
        // The first workout has four exercises, and row 0's icon has a drawable set.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("4个练习", ((TextView) page.findViewById(R.id.sizeTv)).getText().toString());
        assertNotNull(((ImageView) row(list, 0).findViewById(R.id.workIcon)).getDrawable());
        // The player intent carries the whole workout as the "data" extra.
        click(page.findViewById(R.id.startBtn));
        Intent player = next(page);
        assertEquals(PLAYER, player.getComponent().getClassName());
        assertEquals("全身入门", ((STWorkout) player.getSerializableExtra("data")).getNameResName());

        // Tapping an exercise row opens that exercise's own page, whose start button also leads to
        // the player.
        click(row(list, 1));
        WorkExercisesActivity exercise = open(next(page));
        assertTrue(((TextView) exercise.findViewById(R.id.descTv)).getText().toString().contains("臀部向后坐"));
        click(exercise.findViewById(R.id.startBtn));
        assertEquals(PLAYER, next(exercise).getComponent().getClassName());
    }

    /** A failed unpack leaves no zip behind, so the next start unpacks the thumbnails. */
    @Test
    public void failedThumbnailUnpackIsDoneAgainLater() throws IOException {
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        // Removes both the zip and the folder so the unpack starts from nothing.
        FileUtils.delete(files + "/Thumbnails.zip");
        FileUtils.delete(files + "/Thumbnails");
        // A plain file named Thumbnails sits where the folder goes, so copyBigDataToSD throws
        // IOException.
        File inTheWay = new File(files, "Thumbnails");
        assertTrue(inTheWay.createNewFile());
        assertThrows(IOException.class, AssetsManger::copyBigDataToSD);
        assertTrue(inTheWay.delete());
        // With the file gone, this call unpacks, and thumbnail 1 then resolves to a URI.
        AssetsManger.copyBigDataToSD();
        assertNotNull(AssetsManger.getExerciseThumbnailUri(1));
    }
}
