/*
 * Opens the diet screen from the "me" entry and checks its 30 day rows. It then opens day 3 and
 * switches the breakfast text between the standard and vegan menus.
 */
package com.talvelix.smallcoup.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.Launcher;
import com.talvelix.smallcoup.base.view.TitleBar;
import com.talvelix.smallcoup.business.run.CookBookActivity;
import com.talvelix.smallcoup.business.run.CookBookDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DietTest {

    /** J30: 30 day rows; a day opens its meals, and the vegan switch shows the same day from diet_vegans_zh.json. */
    @Test
    public void dayListOpensMealsWithVeganSwitch() {
        CookBookActivity days = Launcher.me(R.id.meCookBook, CookBookActivity.class);
        // The idle lets the day list fill and lay out before a view holder is read.
        Home.idle();
        RecyclerView list = days.findViewById(R.id.dayList);
        assertEquals(30, list.getAdapter().getItemCount());
        // Position 2 is the third row. Home.text searches that row's views for the exact text
        // "第3天".
        assertEquals("第3天", Home.text(list.findViewHolderForAdapterPosition(2).itemView, "第3天").getText().toString());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        CookBookDetailsActivity meals = Home.open(days, CookBookDetailsActivity.class);
        assertEquals("第3天", ((TitleBar) meals.findViewById(R.id.titleBar)).getTitleStr());
        assertTrue(Home.text(meals, R.id.breakfastTv).contains("煮鸡蛋"));
        // sushi switches to the vegan menu (breakfast with 豆浆), and biaozhun switches back to the
        // standard one (煮鸡蛋).
        Home.click(meals, R.id.sushi);
        assertTrue(Home.text(meals, R.id.breakfastTv).contains("豆浆"));
        Home.click(meals, R.id.biaozhun);
        assertTrue(Home.text(meals, R.id.breakfastTv).contains("煮鸡蛋"));
    }
}
