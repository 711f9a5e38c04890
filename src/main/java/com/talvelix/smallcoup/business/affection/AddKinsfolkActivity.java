/*
 * Screen that only inflates the add_kinsfolk_activity layout through BaseActivity; its view, data
 * and event hooks are empty, so nothing on that layout gets behavior here.
 */
package com.talvelix.smallcoup.business.affection;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;

/**
 * 添加亲友
 */
@Deprecated
public class AddKinsfolkActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.add_kinsfolk_activity;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
}
