/*
 * Adapter for a list of Dynamic items in which each row, whatever its view type, is a
 * UserRecommendViewHolder inflated from user_recommend_item inside the given parent.
 */
package com.talvelix.smallcoup.business.user.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseAdapter;
import com.talvelix.smallcoup.business.entity.Dynamic;

/**
 * 你可能感兴趣的item
 */
public class UserRecommendAdapter extends BaseAdapter<Dynamic, UserRecommendViewHolder> {

    public UserRecommendAdapter(Activity context) {
        super(context);
    }

    @Override
    public UserRecommendViewHolder createView(int viewType, ViewGroup parent) {
        return new UserRecommendViewHolder(context, R.layout.user_recommend_item, parent);
    }
}
