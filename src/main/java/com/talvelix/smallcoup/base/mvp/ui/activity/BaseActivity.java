/*
 * Template onCreate for activities: the layout is set and bound before any init hook runs, and
 * onDestroy undoes the EventBus registration and binding and closes the progress dialog.
 */
package com.talvelix.smallcoup.base.mvp.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talvelix.smallcoup.base.animation.UseEventBus;
import com.talvelix.smallcoup.base.utils.toast.CommonUtil;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 所有页面的基类：布局、ButterKnife 绑定、EventBus 注册，然后依次 initView、initData、initEvent。
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Activity context;
    private Unbinder unbinder;
    private ProgressDialog progressDialog;

    /**
     * 页面布局，0 表示子类自己设置内容
     */
    protected int getLayoutId() {
        return 0;
    }

    public abstract void initView();

    public abstract void initData();

    public abstract void initEvent();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Binding only happens with a layout, so unbinder stays null for subclasses returning 0
        // and onDestroy checks for that.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            unbinder = ButterKnife.bind(this);
        }
        // EventBus throws on register when the class has no @Subscribe methods, so annotated
        // activities need at least one; the isRegistered check stops a second registration.
        if (getClass().isAnnotationPresent(UseEventBus.class) && !EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        initView();
        initData();
        initEvent();
    }

    public Activity getActivity() {
        return this;
    }

    public void showProgressDialog(String msg) {
        // Skipped while finishing so no window is shown on an activity that is going away.
        if (isFinishing())
            return;
        // One dialog is created lazily and reused, so repeated calls only change its message.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    public void showShortToast(String msg) {
        CommonUtil.showShortToast(this, msg);
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        if (unbinder != null)
            unbinder.unbind();
        // Closed before super.onDestroy so the dialog window does not outlive the activity.
        dismissProgressDialog();
        super.onDestroy();
    }
}
