/*
 * Shows today's water intake against the daily target and lets the user add a cup. RunUtil holds
 * the numbers read from config. onResume reloads and redraws them, so a target changed on the
 * settings screen shows on return. After a drink is saved, RunUtil calls showData to redraw.
 */
package com.talvelix.smallcoup.business.run;

import android.content.Context;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;
import com.talvelix.smallcoup.base.view.TitleBar;

/**
 * 喝水详情：今天喝了多少、目标、进度；喝一杯；右上角进入喝水目标设置
 */
public class DrinkingDetailsActivity extends BaseActivity {

    private TextView drinkTv;
    private TextView targetTv;
    private ProgressBar drinkProgress;
    private RunUtil runUtil;

    public static void start(Context context) {
        context.startActivity(new Intent(context, DrinkingDetailsActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.drinking_details_activity;
    }

    @Override
    public void initView() {
        drinkTv = findViewById(R.id.drinkTv);
        targetTv = findViewById(R.id.targetTv);
        drinkProgress = findViewById(R.id.drinkProgress);
    }

    @Override
    public void initData() {
        runUtil = new RunUtil(context);
    }

    @Override
    public void initEvent() {
        ((TitleBar) findViewById(R.id.titleBar)).setRightBtnOnClickListen(() -> DrinkingSettingActivity.start(context));
        // addWater only opens a dialog. showData runs after the user confirms an amount, once
        // RunUtil has saved and reloaded the total.
        findViewById(R.id.drinkingBtn).setOnClickListener(v -> runUtil.addWater(this::showData));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads before drawing, which also picks up a new target and resets intake to 0 once the
        // stored date is no longer today.
        runUtil.refresh();
        showData();
    }

    private void showData() {
        drinkTv.setText(runUtil.getDrinkingCup() + "ml");
        targetTv.setText("目标 " + runUtil.getTotleWater() + "ml");
        // Max is set before progress so the bar scales to the target, e.g. 600 of 1500 fills 40%.
        // Above the target the bar stays full while the text keeps the real amount.
        drinkProgress.setMax(runUtil.getTotleWater());
        drinkProgress.setProgress(runUtil.getDrinkingCup());
    }
}
