/*
 * Shows one stored integer setting and lets the user change it. initData fills mlWaterEdi from
 * cached config entry 14, or shows 7 when nothing usable is stored. Tapping workLayout opens a
 * DrinkDialog seeded with the current value. Its callback updates the text and saves it back under
 * id 14, so the next visit shows the saved value.
 */
package com.talvelix.smallcoup.business.run;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.entity.ConfigEntity;

import butterknife.BindView;
import butterknife.OnClick;

public class WorkTargetTimeSettingActivity extends BaseActivity {


    /**
     * Uses an explicit Intent with no extras; the screen reads all its state from the cache.
     */
    public static void start(Context activity) {
        activity.startActivity(new Intent(activity, WorkTargetTimeSettingActivity.class));

    }


    @BindView(R.id.mlWaterEdi)
    TextView mlWaterEdi;

    @BindView(R.id.updataBtn)
    TextView updataBtn;


    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        ConfigEntity config = CacheDeful.getConfigId(14);
        // A null config and empty content both take the default: a cache with no entry 14 shows 7,
        // and a stored "30" shows 30.
        if (config == null || TextUtils.isEmpty(config.getContent())) {
            mlWaterEdi.setText("7");
        } else {
            mlWaterEdi.setText("" + config.getContent());

        }


    }

    @OnClick(R.id.workLayout)
    public void workLayout() {
        // The shown text must parse as an int here, since it becomes the dialog's starting value;
        // it is either the default or the cached content.
        DrinkDialog drinkDialog = new DrinkDialog(context, Integer.parseInt(mlWaterEdi.getText().toString()), 120, "运动目标", "分钟");
        drinkDialog.setCallDrink(new DrinkDialog.CallDrink() {
            @Override
            public void call(int number) {
                mlWaterEdi.setText("" + number);
                // Saves the text that was just set, so the cached content equals the decimal form
                // of number, e.g. 45 is stored as "45".
                CacheDeful.saveConfig(new ConfigEntity(14, mlWaterEdi.getText().toString()));

            }
        });
        drinkDialog.show();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.work_target_time_setting_activity;
    }


    @Override
    public void initEvent() {
    }
}
