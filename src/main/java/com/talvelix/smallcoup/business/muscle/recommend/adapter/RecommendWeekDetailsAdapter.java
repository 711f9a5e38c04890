package com.talvelix.smallcoup.business.muscle.recommend.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseAdapter;
import com.talvelix.smallcoup.business.muscle.recommend.RecommendWeekActivity;

/**
 * @Des 每周推荐适配器
 */
public class RecommendWeekDetailsAdapter extends BaseAdapter<RecommendWeekActivity.GroupGuideWorksEntity,RecommendWeekDetailsHolderView> {
    public RecommendWeekDetailsAdapter(Activity context) {
        super(context);
    }

    @Override
    public RecommendWeekDetailsHolderView createView(int viewType, ViewGroup parent) {
        // Uses the same item layout as ChildHolder in RecommendWeekExpandableAdapter, but binds a
        // whole group's name and muscle type.
        return new RecommendWeekDetailsHolderView(context, R.layout.recommend_work_detalis_item, parent);
    }
}
