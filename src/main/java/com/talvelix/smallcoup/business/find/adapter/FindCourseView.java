/*
 * Course row view that finds its rounded image, title and VIP badge in createView. bindView then
 * loads the course picture from a URL built on the server root and sets the title.
 */
package com.talvelix.smallcoup.business.find.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.necer.R;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseView;
import com.talvelix.smallcoup.business.CoupApplication;
import com.talvelix.smallcoup.business.entity.CourseEntity;
import com.talvelix.smallcoup.business.view.RoundImageView;

public class FindCourseView extends BaseView<CourseEntity> {

    private RoundImageView niceImageView;
    private TextView title;
    private ImageView vipTag;

    public FindCourseView(Activity context, int layoutResId, ViewGroup parent) {
        super(context, layoutResId, parent);
    }

    @Override
    public View createView() {
        niceImageView = findView(R.id.image);
        title = findView(R.id.title);
        vipTag = findView(com.talvelix.fitness.R.id.isVip);
        return super.createView();
    }

    @Override
    public void bindView(CourseEntity data) {
        super.bindView(data);
        // The URL is the server root followed directly by getImageUrl, so the entity must hold a
        // path relative to that root.
        niceImageView.loadImage(CoupApplication.getServerRoot() + data.getImageUrl());
        niceImageView.setLeftTopCornerRadius(14);
        niceImageView.setRightTopCornerRadius(14);
        niceImageView.setRightBottomCornerRadius(14);
        niceImageView.setLeftBottomCornerRadius(14);
        niceImageView.setType(1);
        title.setText(data.getTitle());
    }
}
