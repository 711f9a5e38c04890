/*
 * Shows the user agreement screen. BaseActivity inflates the layout from getLayoutId, then
 * initView passes the title and body string resources to show, which fills the title bar and text
 * view; initData and initEvent do nothing.
 */
package com.talvelix.smallcoup.business.user;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;
import com.talvelix.smallcoup.base.view.TitleBar;

/**
 * 用户协议
 */
public class ProtocolActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ProtocolActivity.class));
    }

    @Override
    protected int getLayoutId() {
        // This layout must hold the titleBar and info views that show looks up.
        return R.layout.protocol_activity;
    }

    @Override
    public void initView() {
        show(R.string.protocol_title, R.string.protocol_text);
    }

    /**
     * 标题和正文，隐私政策页也用
     */
    protected void show(int title, int text) {
        ((TitleBar) findViewById(R.id.titleBar)).setTitle(getString(title));
        ((TextView) findViewById(R.id.info)).setText(text);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }
}
