/*
 * Row view that shows one CategoryEntity as a rounded image, a title and a description. createView
 * looks up the three child views once, and bindView fills them on each bind. Because bindView uses
 * fields that only createView sets, createView must run before bindView.
 */
package com.talvelix.smallcoup.business.muscle.recommend.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.necer.R;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseView;
import com.talvelix.smallcoup.business.find.entity.CategoryEntity;
import com.talvelix.smallcoup.business.view.RoundImageView;

public class ClassifyView extends BaseView<CategoryEntity> {
    private RoundImageView niceImageView;
    private TextView descTv;
    private TextView title;

    public ClassifyView(Activity context, int layoutResId, ViewGroup parent) {
        super(context, layoutResId, parent);
    }

    @Override
    public View createView() {
        // image and title resolve from com.necer.R while descTv resolves from com.talvelix.fitness.R.
        // All three ids must exist in the inflated layout, or the bind calls fail on null.
        niceImageView = findView(R.id.image);
        descTv = findView(com.talvelix.fitness.R.id.descTv);
        title = findView(R.id.title);
        return super.createView();
    }

    @Override
    public void bindView(CategoryEntity data, int position, int viewType) {
        super.bindView(data, position, viewType);

        // The corner radii and type are set again on every bind rather than once in createView,
        // and only the two top corners get a radius of 8.
        niceImageView.setImageResource(data.getImageId());
        niceImageView.setLeftTopCornerRadius(8);
        niceImageView.setRightTopCornerRadius(8);
        niceImageView.setType(1);

        descTv.setText(data.getClassifyDesc());
        title.setText(data.getClassifyName());
    }
}
