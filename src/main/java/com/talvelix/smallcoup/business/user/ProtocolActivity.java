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
        return R.layout.protocol_activity;
    }

    @Override
    public void initView() {
        ((TitleBar) findViewById(R.id.titleBar)).setTitle(getString(R.string.protocol_title));
        ((TextView) findViewById(R.id.info)).setText(R.string.protocol_text);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }
}
