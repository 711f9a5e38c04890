/*
 * Category row view like GreadeViewHolder, but the start button's text color varies by position
 * rather than its background. createView finds the image, title, description, badge and button,
 * and bindView fills them from a CategoryEntity. The ids come from both com.talvelix.fitness.R and
 * com.necer.R, so type_adapter_item must define each one.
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

public class TypeViewHolder extends BaseView<CategoryEntity> {

    private RoundImageView niceImageView;
    private TextView descTv;
    private TextView title;
    private ImageView isVip;
    private TextView startBtn;

    public TypeViewHolder(Activity context, int layoutResId, ViewGroup parent) {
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
        // The image is drawn from a resource id and rounded by 14 on each corner.
        niceImageView.setImageResource(data.getImageId());
        niceImageView.setLeftTopCornerRadius(14);
        niceImageView.setRightTopCornerRadius(14);
        niceImageView.setRightBottomCornerRadius(14);
        niceImageView.setLeftBottomCornerRadius(14);
        niceImageView.setType(1);
        descTv.setText(data.getClassifyDesc());
        title.setText(data.getClassifyName());
        // INVISIBLE keeps the badge's space, so text positions match across rows.
        isVip.setVisibility(data.isVipTag() ? View.VISIBLE : View.INVISIBLE);


        // 按位置设置按钮文字颜色
        switch (position) {
            // Positions 0 to 2 each get their own color; from position 3 on no color is set, so
            // the button keeps the color it already shows.
            case 0:
                startBtn.setTextColor(getResources().getColor(R.color.C_F99702));
                break;
            case 1:
                startBtn.setTextColor(getResources().getColor(R.color.c_00C4A4));
                break;
            case 2:
                startBtn.setTextColor(getResources().getColor(R.color.c_5096EC));
                break;
        }

    }
}
