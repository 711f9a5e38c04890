/*
 * Fragment base that inflates getLayoutId, binds it with ButterKnife, registers
 * @UseEventBus-annotated classes with EventBus and then calls the three init hooks; onDestroyView
 * releases the registration and binding, so each new view repeats the setup.
 */
package com.talvelix.smallcoup.base.mvp.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.talvelix.smallcoup.base.animation.UseEventBus;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 所有 Fragment 的基类：布局、ButterKnife 绑定、EventBus 注册，然后依次 initView、initData、initEvent。
 */
public abstract class BaseFragment extends Fragment {

    protected Activity context;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract void initEvent();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Captured when the view is created, so context is null before the first onCreateView and
        // runUiThread does nothing then.
        context = getActivity();
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        if (getClass().isAnnotationPresent(UseEventBus.class) && !EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        initView();
        initData();
        initEvent();
        return view;
    }

    public void runUiThread(Runnable runnable) {
        if (context != null)
            context.runOnUiThread(runnable);
    }

    @Override
    public void onDestroyView() {
        // Unregistering with the view matches registration in onCreateView, so a fragment whose
        // view is recreated from the back stack registers only once at a time.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        if (unbinder != null)
            unbinder.unbind();
        super.onDestroyView();
    }
}
