/*
 * Screen for setting the daily water target in millilitres. initData shows config entry 6, or 1500
 * when that entry or its content is missing. Tapping the number opens a DrinkDialog that starts at
 * the shown value with a maximum of 3000, and the picked value is saved to entry 6 at once. The
 * update button asks for confirmation in a CoupDialog before saving the shown text to the same
 * entry again.
 */
package com.talvelix.smallcoup.business.run;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.entity.ConfigEntity;
import com.talvelix.smallcoup.business.view.dialog.CoupDialog;

public class DrinkingSettingActivity extends BaseActivity {


    /**
     * Both views are assigned by DrinkingSettingActivity$$ViewBinder, which also routes clicks on
     * updataBtn to updata().
     */
    TextView mlWaterEdi;
    TextView updataBtn;

    public static void start(Context context) {
        Intent intent = new Intent(context, DrinkingSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The text view acts as a tap target that opens the picker; its text is only set through
        // initData and the dialog callback.
        mlWaterEdi.setEnabled(true);
        ConfigEntity configEntity = CacheDeful.getConfigId(6);
        if (configEntity != null && configEntity.getContent() != null) {
            // Appending "" turns the stored content into a String for setText.
            mlWaterEdi.setText(configEntity.getContent() + "");
        } else {
            mlWaterEdi.setText(1500 + "");
        }
    }

    @Override
    public void initEvent() {
        mlWaterEdi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The starting value is parsed from the shown text, so that text must hold a plain
                // integer such as "1500", or parseInt throws.
                DrinkDialog drinkDialog = new DrinkDialog(context, Integer.parseInt(mlWaterEdi.getText().toString()), 3000, "喝水目标");
                drinkDialog.setCallDrink(new DrinkDialog.CallDrink() {
                    @Override
                    public void call(int mDrinkingNum) {
                        mlWaterEdi.setText(mDrinkingNum + "");
                        // Saved as soon as the dialog reports a value, under id 6 with "6" as its
                        // third argument, the same entry that initData reads.
                        CacheDeful.saveConfig(new ConfigEntity(6, mlWaterEdi.getText().toString(), 6 + ""));
                    }
                });
                drinkDialog.show();
            }
        });
    }

    public void updata() {
        // With an empty text no confirmation is shown and nothing is saved.
        if (!TextUtils.isEmpty(mlWaterEdi.getText().toString())) {
            new CoupDialog.Builder(context).setTitle("提示").setMessage("你确定目标修改为: " + mlWaterEdi.getText() + "ml 吗？").setShowConentTv(true).setPositiveButtonListener((dialog, which) -> {
                CacheDeful.saveConfig(new ConfigEntity(6, mlWaterEdi.getText().toString(), 6 + ""));
            }).build().show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.drinking_setting_activity;
    }
}
