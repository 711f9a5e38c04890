/*
 * Builds the "Me" tab menu from three parallel arrays: ROWS holds view ids, SCREENS the activity
 * for each row, and LOGIN whether that row needs a logged-in user. onViewCreated wires each row to
 * open(index), which sends a logged-out user to LoginActivity for flagged rows. onResume refreshes
 * the name line from the cached user. The three arrays must keep the same length and order.
 */
package com.talvelix.smallcoup.business.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.fragment.BaseFragment;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.affection.AffectionActivity;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.find.FindCourseActivity;
import com.talvelix.smallcoup.business.login.LoginActivity;
import com.talvelix.smallcoup.business.run.CookBookActivity;

/**
 * “我的”标签：打开个人资料、主页、会员、训练设置、课程、饮食、亲友、同步、客服和设置
 */
public class MeFragment extends BaseFragment {

    /**
     * A new row needs an entry at the same index in SCREENS and LOGIN. If either array is shorter,
     * tapping that row throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] ROWS = {R.id.meInfo, R.id.meVip, R.id.meSetTime, R.id.meCourse,
            R.id.meCookBook, R.id.meAffection, R.id.meSync, R.id.meKefu, R.id.meSetting};
    /**
     * 与 ROWS 一一对应
     */
    private static final Class<?>[] SCREENS = {UserInfoActivity.class, VipPayActivity.class,
            SetTimeActivity.class, FindCourseActivity.class, CookBookActivity.class,
            AffectionActivity.class, DataSyncActivity.class, KeFuActivity.class, SettingActivity.class};
    /**
     * 需要先登录的页面
     */
    private static final boolean[] LOGIN = {true, false, false, false, false, true, false, false, false};

    private TextView meName;

    @Override
    protected int getLayoutId() {
        return R.layout.me_fragment;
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        meName = view.findViewById(R.id.meName);
        meName.setOnClickListener(v -> {
            // Tapping the name opens login only when logged out. For a logged-in user it does
            // nothing.
            if (CacheDeful.getUser() == null)
                LoginActivity.start(context);
        });
        view.findViewById(R.id.meDetails).setOnClickListener(v -> {
            User user = CacheDeful.getUser();
            if (user == null)
                LoginActivity.start(context);
            else
                UserDetailsActivity.start(context, user);
        });
        for (int i = 0; i < ROWS.length; i++) {
            // Copies the loop counter because the lambda needs an effectively final value.
            int index = i;
            view.findViewById(ROWS[i]).setOnClickListener(v -> open(index));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        User user = CacheDeful.getUser();
        // Runs on every resume, so the name updates after returning from login or profile edits.
        meName.setText(user == null ? getString(R.string.me_login) : user.getName());
    }

    private void open(int index) {
        // Only UserInfoActivity (index 0) and AffectionActivity (index 5) are gated, e.g. tapping
        // index 5 while logged out opens login instead.
        if (LOGIN[index] && CacheDeful.getUser() == null) {
            LoginActivity.start(context);
            return;
        }
        startActivity(new Intent(context, SCREENS[index]));
    }
}
