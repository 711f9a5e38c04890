/*
 * Seeds the cache with one workout record for today and a daily target (config 14) of "5". It then
 * follows the screens from home to the calendar, the day dialog and the target setting, checking
 * what each one shows.
 */
package com.talvelix.smallcoup.run;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.utils.time.TimeUtil;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.MainActivity;
import com.talvelix.smallcoup.business.entity.ConfigEntity;
import com.talvelix.smallcoup.business.entity.WorkTimeEntity;
import com.talvelix.smallcoup.business.run.RunDataCalenderActivity;
import com.talvelix.smallcoup.business.run.WorkTargetTimeSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    /** J27: totals and "target met", today's records in the dialog, the daily target setting. */
    @Test
    public void calendarTotalsDayRecordsAndTarget() {
        WorkTimeEntity record = new WorkTimeEntity();
        record.bodyName = "胸部";
        // The record carries today's date, so it counts toward today's total and the day dialog.
        record.todyDate = TimeUtil.getYYMMDDChinese(new Date());
        record.createTime = TimeUtil.getDateEN();
        // 600 here shows as "10" on the calendar, so the stored total is read as seconds and 600 /
        // 60 = 10 minutes.
        record.todyWorkTotleTime = 600;
        CacheDeful.saveWorkTime(record);
        CacheDeful.saveConfig(new ConfigEntity(14, "5"));
        MainActivity home = Home.start();
        Home.click(home, R.id.runDataLayout);
        RunDataCalenderActivity calendar = Home.open(home, RunDataCalenderActivity.class);
        assertEquals("10", Home.text(calendar, R.id.todyWorkTimeTv));
        // One record on one day gives a workout count of 1 and a day count of 1.
        assertEquals("1", Home.text(calendar, R.id.totleWorkNum));
        assertEquals("1", Home.text(calendar, R.id.workDayNumTv));

        Home.click(calendar, R.id.todayTv);
        Dialog day = Home.dialog();
        assertEquals("1", ((android.widget.TextView) day.findViewById(R.id.runWorkNum)).getText().toString());

        Home.click(calendar, R.id.rightBtn);
        WorkTargetTimeSettingActivity target = Home.open(calendar, WorkTargetTimeSettingActivity.class);
        assertEquals("5", Home.text(target, R.id.mlWaterEdi));
        Home.click(target, R.id.workLayout);
        // Confirming the dialog without changing anything must leave config 14 at the "5" seeded
        // above.
        Home.dialog().findViewById(R.id.confirm).performClick();
        assertEquals("5", CacheDeful.getConfigId(14).getContent());
    }
}
