/*
 * A screen that only inflates data_view_activity; its data, event and view hooks are all empty.
 */
package com.talvelix.smallcoup.business.run;

import android.content.Context;
import android.content.Intent;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;

public class DataViewActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.data_view_activity;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    /**
     * Launches the screen without any intent extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, DataViewActivity.class));
    }

    @Override
    public void initView() {

    }
}
