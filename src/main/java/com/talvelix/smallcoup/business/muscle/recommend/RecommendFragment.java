/*
 * Lists the weekly training plans and opens the chosen one. initData adds two fixed entries to the
 * shared list and unpacks the exercise step images from assets. onViewCreated gives the
 * RecyclerView its layout manager. onResume attaches a new adapter over the same list each time,
 * and a row tap opens RecommendWeekActivity with that plan's title and a 1-based plan number.
 */
package com.talvelix.smallcoup.business.muscle.recommend;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.fragment.BaseFragment;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.fit.AssetsManger;
import com.talvelix.smallcoup.business.muscle.recommend.adapter.RecommendAdapter;
import com.talvelix.smallcoup.business.muscle.recommend.entity.RecommendEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 计划标签：每周训练计划列表，第 n 行打开 guideWorks.json 里 idWorkout 为 n+1 的计划
 */
public class RecommendFragment extends BaseFragment {

    private RecyclerView listView;
    /**
     * Filled by initData and read by every adapter built in onResume. Click positions index
     * straight into it, so entry order sets each plan's number.
     */
    private final List<RecommendEntity> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.recommend_fragment;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = view.findViewById(R.id.listView);
        listView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void onResume() {
        super.onResume();
        // 会员标签按当前用户显示，登录或购买后回到这里时重建
        RecommendAdapter adapter = new RecommendAdapter(context, CacheDeful.getUser());
        adapter.refresh(list);
        adapter.setOnItemClickListener((parent, view, position, id) ->
                RecommendWeekActivity.start(context, list.get(position).getTitle(), position + 1));
        listView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        list.add(new RecommendEntity("增肌", "分化训练，逐步增加重量，适合想增加肌肉的人", R.mipmap.cat0m));
        list.add(new RecommendEntity("塑形", "全身循环训练，中等重量多次数，改善线条", R.mipmap.cat6m));
        try {
            // 动作步骤图解压到 filesDir/extraExercises，只做一次
            AssetsManger.copyExtraExercisesToSD();
        } catch (IOException e) {
            // A copy failure is only logged, and the plan list is still built.
            e.printStackTrace();
        }
    }

    @Override
    public void initEvent() {
    }
}
