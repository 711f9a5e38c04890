/*
 * A test activity whose hooks only append their names to calls, so a test can read the order in
 * which BaseActivity invokes them.
 */
package com.talvelix.smallcoup.base;

import android.widget.LinearLayout;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/** A BaseActivity that records its hooks; bound by the hand-written binder beside it. */
public class HookActivity extends BaseActivity {
    final List<String> calls = new ArrayList<>();
    LinearLayout tabs;

    @Override
    protected int getLayoutId() {
        // main_activity contains mainTabs, which the binder requires.
        return R.layout.main_activity;
    }

    @Override
    public void initView() {
        // Records whether the binder had already filled tabs before this hook ran.
        calls.add("initView " + (tabs != null));
    }

    @Override
    public void initData() {
        calls.add("initData");
    }

    @Override
    public void initEvent() {
        calls.add("initEvent");
    }
}
