/*
 * Category row view with an extra start button: createView finds the rounded image, title,
 * description, VIP badge and button, and bindView fills them from a CategoryEntity and styles the
 * button by row position. Ids are looked up from both com.talvelix.fitness.R and com.necer.R, so
 * greade_type_item must use those ids.
 */
package com.talvelix.smallcoup.business.find.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseView;
import com.talvelix.smallcoup.business.find.entity.CategoryEntity;
import com.talvelix.smallcoup.business.view.RoundImageView;

public class GreadeViewHolder extends BaseView<CategoryEntity> {

    private RoundImageView niceImageView;
    private TextView descTv;
    private TextView title;
    private ImageView isVip;
    private TextView startBtn;

    public GreadeViewHolder(Activity context, int layoutResId, ViewGroup parent) {
        super(context, layoutResId, parent);
    }

    @Override
    public View createView() {
        descTv = findView(R.id.descTv);
        title = findView(com.necer.R.id.title);
        isVip = findView(R.id.isVip);
        startBtn = findView(R.id.startBtn);
        niceImageView = findView(com.necer.R.id.image);
        return super.createView();
    }

    @Override
    public void bindView(CategoryEntity data, int position, int viewType) {
        super.bindView(data, position, viewType);
        // Giving every corner the same radius of 14 rounds the image evenly.
        niceImageView.setImageResource(data.getImageId());
        niceImageView.setLeftTopCornerRadius(14);
        niceImageView.setRightTopCornerRadius(14);
        niceImageView.setRightBottomCornerRadius(14);
        niceImageView.setLeftBottomCornerRadius(14);
        niceImageView.setType(1);
        descTv.setText(data.getClassifyDesc());
        title.setText(data.getClassifyName());
        // INVISIBLE keeps the badge's space, so rows without VIP stay aligned.
        isVip.setVisibility(data.isVipTag() ? View.VISIBLE : View.INVISIBLE);

        // 按位置设置按钮背景
        switch (position) {
            // Only positions 0, 1 and 2 get a background here; for position 3 or more no call is
            // made, so the button keeps whatever background it already had.
            case 0:
                startBtn.setBackgroundResource(R.drawable.fit_run_item_round_bg6);
                break;
            case 1:
                startBtn.setBackgroundResource(R.drawable.fit_run_item_round_bg7);
                break;
            case 2:
                startBtn.setBackgroundResource(R.drawable.fit_run_item_round_bg8);
                break;
        }

    }
}
