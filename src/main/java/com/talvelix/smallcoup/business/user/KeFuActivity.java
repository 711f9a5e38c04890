/*
 * Shows a customer contact screen. Tapping any bound number copies a fixed contact id to the
 * clipboard, confirms with a toast, and then tries to open the launcher activity of the external
 * app named in getWechatApi.
 */
package com.talvelix.smallcoup.business.user;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;
import com.talvelix.smallcoup.base.utils.toast.CommonUtil;

/**
 * 描    述：客服界面 联系客服 微信
 */
public class KeFuActivity extends BaseActivity {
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
        return R.layout.kefu_activity;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, KeFuActivity.class));
    }

    /**
     * The copied text is the same fixed string whichever view was tapped, because the view
     * argument is not read.
     */
    public void copy(View v) {
        ClipboardManager cm = (ClipboardManager) this
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // "Label" is only the clip's description; the second argument is the text that gets
        // pasted.
        ClipData clipData = ClipData.newPlainText("Label", "DEMO0000");  //把文本数据封装成ClipData对象
        cm.setPrimaryClip(clipData);  //传入ClipData对象.
        CommonUtil.showShortToast(context, "已经复制微信号:DEMO0000");
        getWechatApi();
    }

    private void getWechatApi() {
        try {
            // An explicit launcher intent for one component, so only that app can answer it.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            CommonUtil.showShortToast(context, "检查到您手机没有安装微信，请安装后使用该功能");
        }
    }
}
