/*
 * Shows the account change screen from its layout resource; its view, data and event setup hooks
 * are empty, so it adds no logic of its own.
 */
package com.talvelix.smallcoup.business.user;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;

/**
 * 描    述：修改登录方式的界面
 */
public class AccountChangeActivity extends BaseActivity {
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
        return R.layout.account_change_activity;
    }
}
