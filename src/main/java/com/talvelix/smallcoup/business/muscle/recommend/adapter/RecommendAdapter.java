/*
 * Adapter for RecommendEntity rows that hands the User given at construction to every
 * RecommendViewHolder it creates, so all rows test the same user when choosing whether to show the
 * vip tag.
 */
package com.talvelix.smallcoup.business.muscle.recommend.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseAdapter;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.muscle.recommend.entity.RecommendEntity;

public class RecommendAdapter extends BaseAdapter<RecommendEntity, RecommendViewHolder> {

    private User user;

    public RecommendAdapter(Activity context,User user) {
        super(context);
        this.user = user;
    }

    @Override
    public RecommendViewHolder createView(int viewType, ViewGroup parent) {
        return new RecommendViewHolder(context, R.layout.recommend_work_list_item, parent,user);
    }
}
