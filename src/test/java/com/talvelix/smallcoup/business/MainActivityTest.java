/*
 * Checks that the running application is a CoupApplication and that the launcher's tab bar holds
 * exactly four TextViews with the given titles, in order.
 */
package com.talvelix.smallcoup.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvelix.fitness.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsMainScreenWithFourTabs() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CoupApplication);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout tabs = activity.findViewById(R.id.mainTabs);
        String[] titles = {"首页", "发现", "计划", "我的"};
        // The count is checked first, so a missing or extra tab fails before any title is
        // compared.
        assertEquals(titles.length, tabs.getChildCount());
        for (int i = 0; i < titles.length; i++)
            assertEquals(titles[i], ((TextView) tabs.getChildAt(i)).getText().toString());
    }
}
