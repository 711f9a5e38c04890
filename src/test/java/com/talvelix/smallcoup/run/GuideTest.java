/*
 * Checks that the first-use guides on the home screen and the weight chart show once. Dismissing a
 * guide stores a config (1 for home, 13 for weight), and a later start must not show it again.
 */
package com.talvelix.smallcoup.run;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.MainActivity;
import com.talvelix.smallcoup.business.run.WeightDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    /**
     * Each guide page is closed with its "知道了" button, with an idle so the next page can appear.
     * If the button is missing, Home.text returns null and the click throws.
     */
    private static void dismiss(Activity activity, int pages) {
        for (int i = 0; i < pages; i++) {
            View root = activity.getWindow().getDecorView();
            Home.text(root, "知道了").performClick();
            Home.idle();
        }
    }

    /** J29: the home guide and the weight chart guide show on first use only (configs 1 and 13). */
    @Test
    public void guidesShowOnce() {
        MainActivity home = Home.start();
        assertNotNull(Home.text(home.getWindow().getDecorView(), "了解运动小知识"));
        // The home guide has four pages. Only after the last one is config 1 checked.
        dismiss(home, 4);
        assertNotNull(CacheDeful.getConfigId(1));
        // A second start with config 1 present must show none of the guide text.
        assertNull(Home.text(Home.start().getWindow().getDecorView(), "了解运动小知识"));

        home.findViewById(R.id.weightLayout).performClick();
        WeightDetailsActivity weight = Home.open(home, WeightDetailsActivity.class);
        assertNotNull(Home.text(weight.getWindow().getDecorView(), "体重的记录图表，双击可放大查看"));
        // The weight guide has one page, and closing it stores config 13.
        dismiss(weight, 1);
        assertNotNull(CacheDeful.getConfigId(13));
        home.findViewById(R.id.weightLayout).performClick();
        weight = Home.open(home, WeightDetailsActivity.class);
        assertNull(Home.text(weight.getWindow().getDecorView(), "体重的记录图表，双击可放大查看"));
    }
}
