/*
 * Checks the water cards. Yesterday's intake must not count today, one cup from home adds 200 ml
 * and moves config 7 to today's date, and the details and target screens show and store the
 * values.
 */
package com.talvelix.smallcoup.run;

import static org.junit.Assert.assertEquals;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.utils.time.TimeUtil;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.MainActivity;
import com.talvelix.smallcoup.business.entity.ConfigEntity;
import com.talvelix.smallcoup.business.run.DrinkingDetailsActivity;
import com.talvelix.smallcoup.business.run.DrinkingSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WaterTest {

    /** J25: a cup from home starts the day from 0 (yesterday's water does not count); details and target. */
    @Test
    public void quickAddCountsTodayOnlyThenDetailsAndTarget() {
        // Config 7 keyed by a past date holds 900 ml, so home must read 0 for today.
        CacheDeful.saveConfig(new ConfigEntity(7, "900", "2000-01-01"));
        MainActivity home = Home.start();
        assertEquals("0", Home.text(home, R.id.waterIngTv));
        Home.click(home, R.id.drinkingBtn);
        Home.dialog().findViewById(R.id.confirm).performClick();
        Home.idle();
        // One default cup makes the day's intake 200. With no config 6 saved, the target shows as
        // 1.5L.
        assertEquals("200", Home.text(home, R.id.waterIngTv));
        assertEquals("ml/1.5L", Home.text(home, R.id.drinkOrg));
        // The intake entry is now keyed by today's date, replacing the old one.
        assertEquals(TimeUtil.getYYMMDDdate(), CacheDeful.getConfigId(7).getKey());

        Home.click(home, R.id.drinkLayout);
        DrinkingDetailsActivity details = Home.open(home, DrinkingDetailsActivity.class);
        assertEquals("200ml", Home.text(details, R.id.drinkTv));
        Home.click(details, R.id.rightBtn);
        DrinkingSettingActivity setting = Home.open(details, DrinkingSettingActivity.class);
        Home.click(setting, R.id.mlWaterEdi);
        Home.dialog().findViewById(R.id.confirm).performClick();
        // Confirming the target dialog unchanged stores 1500 in config 6, the default behind the
        // 1.5L shown above.
        assertEquals("1500", CacheDeful.getConfigId(6).getContent());
    }
}
