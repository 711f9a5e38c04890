/*
 * Row view for a CategoryEntity that looks up its image, title, description and VIP badge once in
 * createView, then fills them in bindView each time the row shows an item. bindView relies on
 * createView having run first, because it uses the fields that the lookup sets.
 */
package com.talvelix.smallcoup.business.find.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.necer.R;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseView;
import com.talvelix.smallcoup.business.find.entity.CategoryEntity;
import com.talvelix.smallcoup.business.view.RoundImageView;

public class ClassifyView extends BaseView<CategoryEntity> {

    private RoundImageView niceImageView;
    private TextView descTv;
    private TextView title;
    private ImageView isVip;

    public ClassifyView(Activity context, int layoutResId, ViewGroup parent) {
        super(context, layoutResId, parent);
    }

    /**
     * Ids come from both com.necer.R and com.talvelix.fitness.R, so the inflated layout must hold
     * image, title, descTv and isVip under those ids.
     */
    @Override
    public View createView() {
        niceImageView = findView(R.id.image);
        descTv = findView(com.talvelix.fitness.R.id.descTv);
        title = findView(R.id.title);
        isVip = findView(com.talvelix.fitness.R.id.isVip);
        return super.createView();
    }

    @Override
    public void bindView(CategoryEntity data, int position, int viewType) {
        super.bindView(data, position, viewType);
        niceImageView.setImageResource(data.getImageId());
        // All four corners get the same radius of 14, so the image is rounded evenly.
        niceImageView.setLeftTopCornerRadius(14);
        niceImageView.setRightTopCornerRadius(14);
        niceImageView.setRightBottomCornerRadius(14);
        niceImageView.setLeftBottomCornerRadius(14);
        niceImageView.setType(1);
        descTv.setText(data.getClassifyDesc());
        title.setText(data.getClassifyName());
        // GONE takes the badge out of the layout, so rows without VIP lose its space, unlike the
        // INVISIBLE used by the sibling row views.
        isVip.setVisibility(data.isVipTag() ? View.VISIBLE : View.GONE);
    }
}
