/*
 * Row holder that shows one RecommendEntity as a fully rounded image with a title and a
 * description, plus a vip tag. The tag's visibility depends on the shared User and on the row's
 * adapter position. createView finds the four child views, and bindView, the one-argument
 * overload, fills them each time a row is bound.
 */
package com.talvelix.smallcoup.business.muscle.recommend.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.necer.R;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseView;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.muscle.recommend.entity.RecommendEntity;
import com.talvelix.smallcoup.business.view.RoundImageView;

public class RecommendViewHolder extends BaseView<RecommendEntity> {
    private RoundImageView niceImageView;
    private TextView descTv;
    private TextView title;
    private ImageView vipTag;
    private User user;


    public RecommendViewHolder(Activity context, int layoutResId, ViewGroup parent,User user) {
        super(context, layoutResId, parent);
        this.user = user;
    }

    @Override
    public View createView() {
        niceImageView = findView(R.id.image);
        // Ids come from two R classes: descTv and isVip from com.talvelix.fitness.R, the others from
        // com.necer.R.
        descTv = findView(com.talvelix.fitness.R.id.descTv);
        title = findView(R.id.title);
        vipTag = findView(com.talvelix.fitness.R.id.isVip);
        return super.createView();
    }

    @Override
    public void bindView(RecommendEntity data) {
        super.bindView(data);

        niceImageView.setImageResource(data.getCategoryImageId());

        // A user with vip above 0 sees no tag on any row. A null user, or one with vip 0 or less,
        // sees the tag on every row except position 0. Example: vip 0 at position 2 gives VISIBLE,
        // and at position 0 gives GONE.
        if (user != null) {
            if (user.getVip() <= 0){
                if (getAdapterPosition() == 0){
                    vipTag.setVisibility(View.GONE);
                }else {
                    vipTag.setVisibility(View.VISIBLE);
                }
            }else {
                vipTag.setVisibility(View.GONE);
            }
        }else {
            if (getAdapterPosition() == 0){
                vipTag.setVisibility(View.GONE);
            }else {
                vipTag.setVisibility(View.VISIBLE);
            }
        }
        // All four corners get radius 14, whereas ClassifyView rounds only its top corners, with
        // 8.
        niceImageView.setLeftTopCornerRadius(14);
        niceImageView.setRightTopCornerRadius(14);
        niceImageView.setRightBottomCornerRadius(14);
        niceImageView.setLeftBottomCornerRadius(14);
        niceImageView.setType(1);

        descTv.setText(data.getClassifyDesc());
        title.setText(data.getTitle());
    }
}
