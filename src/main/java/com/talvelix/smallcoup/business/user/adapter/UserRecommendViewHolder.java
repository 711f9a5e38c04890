/*
 * Row view for Dynamic items whose layout id is chosen by its adapter. createView and bindView
 * only call through to BaseView, so this class fills none of the layout's views itself.
 */
package com.talvelix.smallcoup.business.user.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseView;
import com.talvelix.smallcoup.business.entity.Dynamic;

/**
 * 你可能感兴趣的item
 */
public class UserRecommendViewHolder extends BaseView<Dynamic> {

    public UserRecommendViewHolder(Activity context, int layoutResId, ViewGroup parent) {
        super(context, layoutResId, parent);
    }

    @Override
    public View createView() {
        return super.createView();
    }


    @Override
    public void bindView(Dynamic data) {
        super.bindView(data);
    }


}
