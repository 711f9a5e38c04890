/*
 * Third setup page, where the user picks one of three training-frequency grades. Each grade
 * handler stores its number, highlights its own button and resets the other two, so one button at
 * a time looks selected. next refuses to continue while grade is still 0; otherwise it passes the
 * grade to InitWorkActivity and advances.
 */
package com.talvelix.smallcoup.business.initwork.fragment;

import android.widget.LinearLayout;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.fragment.BaseFragment;
import com.talvelix.smallcoup.base.utils.toast.CommonUtil;
import com.talvelix.smallcoup.business.initwork.InitWorkActivity;

/**
 * 用户信息设置第三页
 */
public class Init3HowOftenFragment extends BaseFragment {


    public static Init3HowOftenFragment getInstance() {
        return new Init3HowOftenFragment();
    }

    /**
     * 0 means nothing has been chosen yet; the handlers set only 1, 2 or 3.
     */
    private int grade=0;

    @Override
    protected int getLayoutId() {
        return R.layout.init_howoften_activity;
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
    LinearLayout grade1;

    LinearLayout grade2;

    LinearLayout grade3;

    public void grade1(){
        grade=1;
        grade1.setBackgroundResource(R.drawable.sex_btn_blu_round_bg);
        grade2.setBackgroundResource(R.drawable.sex_btn_round_bg);
        grade3.setBackgroundResource(R.drawable.sex_btn_round_bg);
    }

    public void grade2(){
        grade=2;
        grade2.setBackgroundResource(R.drawable.sex_btn_blu_round_bg);
        grade1.setBackgroundResource(R.drawable.sex_btn_round_bg);
        grade3.setBackgroundResource(R.drawable.sex_btn_round_bg);
    }

    public void grade3(){
        grade=3;
        grade3.setBackgroundResource(R.drawable.sex_btn_blu_round_bg);
        grade2.setBackgroundResource(R.drawable.sex_btn_round_bg);
        grade1.setBackgroundResource(R.drawable.sex_btn_round_bg);
    }
    public void next(){
        // Only the untouched starting value of 0 can fail this check, because the handlers set
        // grade to 1 to 3.
        if (grade<=0){
            CommonUtil.showShortToast(context, "请至少选择一个");
            return;
        }
        // If the host is not InitWorkActivity, the chosen grade is kept but never delivered and
        // the page does not advance.
        if (getActivity() instanceof InitWorkActivity) {
            ((InitWorkActivity)getActivity()).setGrade(grade);
            ((InitWorkActivity)getActivity()).nextPage();
        }
    }
}
