/*
 * Checks weight entry and BMI. A quick update from home stores today's weight from config 9. The
 * weight screen computes BMI from that weight and the height in config 11, and the target dialog
 * stores configs 10 and 8. A separate test checks BMIutil's bands directly against a TextView.
 */
package com.talvelix.smallcoup.run;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.utils.time.TimeUtil;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.MainActivity;
import com.talvelix.smallcoup.business.entity.ConfigEntity;
import com.talvelix.smallcoup.business.run.BMIutil;
import com.talvelix.smallcoup.business.run.WeightDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class WeightTest {

    /** J26: quick update from home records today's weight; the weight screen shows BMI and sets the targets. */
    @Test
    public void quickUpdateThenWeightScreenBmiAndTargets() {
        // Config 9 holds the current weight and config 11 the height in cm. The quick-update
        // dialog is confirmed as it opens.
        CacheDeful.saveConfig(new ConfigEntity(9, "70.0"));
        CacheDeful.saveConfig(new ConfigEntity(11, "175"));
        MainActivity home = Home.start();
        Home.click(home, R.id.weightUpdate);
        Home.dialog().findViewById(R.id.confirm).performClick();
        Home.idle();
        assertEquals(70f, CacheDeful.getWeights(Collections.singletonList(TimeUtil.getYYMMDDdate())).get(0).getWeightNum(), 0);

        Home.click(home, R.id.weightLayout);
        WeightDetailsActivity weight = Home.open(home, WeightDetailsActivity.class);
        // 70 / 1.75² = 22.86, shown as "22.9".
        assertEquals("22.9", Home.text(weight, R.id.weightIndexTv));
        assertEquals("正常体重", Home.text(weight, R.id.bmiTv));
        Home.click(weight, R.id.ediTargetWeightTv);
        Home.dialog().findViewById(R.id.confirm).performClick();
        // Confirming the target dialog without input stores "0.0" in both configs 10 and 8.
        assertEquals("0.0", CacheDeful.getConfigId(10).getContent());
        assertEquals("0.0", CacheDeful.getConfigId(8).getContent());
        // The month and day tabs are only clicked, so any exception from redrawing the chart fails
        // the test.
        Home.click(weight, R.id.mothTv);
        Home.click(weight, R.id.dayTv);
    }

    /** BMI bands: ext 0 uses 20/25/30/35, any other ext moves each limit down by one. */
    @Test
    public void bmiBands() {
        TextView band = new TextView(RuntimeEnvironment.getApplication());
        BMIutil bmi = new BMIutil();
        // 75.03 / 1.75² = 24.5, which is under the limit of 25 for ext 0, so the band is normal
        // weight.
        assertEquals(24.5f, bmi.getValue(75.03f, 175, 0, band), 0.01);
        assertEquals("正常体重", band.getText().toString());
        // With ext 1 the limit drops to 24, so the same 24.5 falls in the overweight band.
        bmi.getValue(75.03f, 175, 1, band);
        assertEquals("超重", band.getText().toString());
        // 50 / 3.0625 = 16.3, below 20, so underweight. 120 / 3.0625 = 39.2, at or above 35, so
        // extremely overweight.
        bmi.getValue(50, 175, 0, band);
        assertEquals("体重过轻", band.getText().toString());
        bmi.getValue(120, 175, 0, band);
        assertEquals("极度超重", band.getText().toString());
        // A height of 0 gives a BMI of 0 rather than a division result.
        assertEquals(0f, bmi.getValue(70, 0, 0, band), 0);
    }
}
