/*
 * First page of the setup flow, where the user picks a sex. The two tap handlers record the choice
 * both in a local int and in the static WorkSettingConfig.sex, then swap which button is
 * highlighted. nextBtn posts the letter on EventBus and hands the int to InitWorkActivity before
 * moving on. The button fields must be set by the view binder before any handler runs.
 */
package com.talvelix.smallcoup.business.initwork.fragment;

import android.widget.LinearLayout;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.fragment.BaseFragment;
import com.talvelix.smallcoup.business.contents.WorkSettingConfig;
import com.talvelix.smallcoup.business.entity.BusEntity;
import com.talvelix.smallcoup.business.initwork.InitWorkActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户信息设置第一页 性别选择
 */
public class Init1SexFragment extends BaseFragment {

    /**
     * 0 means male and 1 means female; the value stays 0 until a button is tapped.
     */
    private int sex;


    public static Init1SexFragment getInstance() {
        return new Init1SexFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.init_sex_fragment;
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

    LinearLayout manBtn;
    LinearLayout wmanBtn;


    /**
     * 选择男
     */
    public void manBtn() {
        sex=0;
        WorkSettingConfig.sex = "M";
        manBtn.setBackgroundResource(R.drawable.sex_btn_blu_round_bg);
        wmanBtn.setBackgroundResource(R.drawable.sex_btn_round_bg);
    }

    /**
     * 选择女
     */
    public void wmanBtn() {
        sex=1;
        WorkSettingConfig.sex = "F";
        wmanBtn.setBackgroundResource(R.drawable.sex_btn_blu_round_bg);
        manBtn.setBackgroundResource(R.drawable.sex_btn_round_bg);
    }

    public void nextBtn(){
        // If the fragment is hosted by another activity, nothing is posted and the flow does not
        // advance.
        if (getActivity() instanceof InitWorkActivity) {
            // The event carries code 6 and the letter "M" or "F"; if neither button was tapped, it
            // carries whatever WorkSettingConfig.sex already held.
            EventBus.getDefault().post(new BusEntity<String>(6, WorkSettingConfig.sex));
            ((InitWorkActivity)getActivity()).setSex(sex);
            ((InitWorkActivity)getActivity()).nextPage();
        }
    }
}
