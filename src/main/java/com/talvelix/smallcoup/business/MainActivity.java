/*
 * Hosts four tab fragments in mainContainer and shows one at a time. Fragments are created on
 * first selection, kept in fragments, and switched with hide/show rather than replace, so each tab
 * keeps its fragment instance. current holds the shown index and is -1 before the first select.
 * Tab child i of mainTabs selects fragment i.
 */
package com.talvelix.smallcoup.business;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;
import com.talvelix.smallcoup.business.find.FindFragment;
import com.talvelix.smallcoup.business.initwork.InitWorkActivity;
import com.talvelix.smallcoup.business.muscle.recommend.RecommendFragment;
import com.talvelix.smallcoup.business.run.RunFragment;
import com.talvelix.smallcoup.business.user.MeFragment;

/**
 * 主页面：首页、发现、计划、我的 四个标签
 */
public class MainActivity extends BaseActivity {

    private final Fragment[] fragments = new Fragment[4];
    private LinearLayout tabs;
    private int current = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity;
    }

    @Override
    public void initView() {
        tabs = findViewById(R.id.mainTabs);
    }

    @Override
    public void initData() {
        // select(0) still runs after the questionnaire is started, so the main page is set up
        // beneath it.
        if (CacheDeful.getConfigId(4) == null) // 第一次启动先做问卷
            InitWorkActivity.start(this);
        select(0);
    }

    @Override
    public void initEvent() {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // A per-iteration copy is needed because the lambda may only capture an effectively
            // final variable.
            int index = i;
            tabs.getChildAt(i).setOnClickListener(v -> select(index));
        }
    }

    private Fragment createFragment(int index) {
        switch (index) {
            case 0:
                return RunFragment.getInstance();
            case 1:
                return FindFragment.getInstance();
            case 2:
                return new RecommendFragment();
            case 3:
                return new MeFragment();
            default:
                return null;
        }
    }

    /**
     * 切换标签，每个标签的页面只创建一次
     */
    public void select(int index) {
        if (index == current)
            return;
        // Every child of mainTabs is cast to TextView. The selected tab gets c_00C4A4 and the rest
        // get c_333333.
        for (int i = 0; i < tabs.getChildCount(); i++)
            ((TextView) tabs.getChildAt(i)).setTextColor(getResources().getColor(i == index ? R.color.c_00C4A4 : R.color.c_333333));
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Skipped on the first call, when current is -1 and nothing is shown yet.
        if (current >= 0 && fragments[current] != null)
            transaction.hide(fragments[current]);
        if (fragments[index] == null) {
            fragments[index] = createFragment(index);
            if (fragments[index] != null)
                transaction.add(R.id.mainContainer, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        // commitNow applies the hide/add/show at once, before current is updated. Such a
        // transaction cannot be added to the back stack, so tab switches are not undone by Back.
        transaction.commitNow();
        current = index;
    }
}
