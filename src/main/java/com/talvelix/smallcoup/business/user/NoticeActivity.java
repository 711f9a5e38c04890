/*
 * Displays the notice layout; its setup hooks are empty, so it adds no logic beyond being opened
 * through start.
 */
package com.talvelix.smallcoup.business.user;

import android.app.Activity;
import android.content.Intent;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;

public class NoticeActivity extends BaseActivity {
    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.notice_activity;
    }

    /**
     * Takes an Activity, so the launch needs no new-task flag.
     */
    public static void start(Activity context) {
        context.startActivity(new Intent(context, NoticeActivity.class));
    }
}
