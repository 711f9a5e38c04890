/*
 * Row view for a CategoryEntity with the same four widgets as ClassifyView but a plain ImageView:
 * createView looks them up once and bindView fills them for each item.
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

public class ConcenViewHolder extends BaseView<CategoryEntity> {

    private ImageView niceImageView;
    private TextView descTv;
    private TextView title;
    private ImageView isVip;

    public ConcenViewHolder(Activity context, int layoutResId, ViewGroup parent) {
        super(context, layoutResId, parent);
    }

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
        // The picture is set as the background, so it is stretched to the view's bounds instead of
        // being scaled as image content.
        niceImageView.setBackgroundResource(data.getImageId());
        descTv.setText(data.getClassifyDesc());
        title.setText(data.getClassifyName());
        // INVISIBLE keeps the badge's space, so rows line up whether or not they are VIP.
        isVip.setVisibility(data.isVipTag() ? View.VISIBLE : View.INVISIBLE);
    }
}
