/*
 * Row view for one CoupEntity. createView looks up the child views of coup_base_list_item before
 * handing back to the base class, and bindView fills them from the entity. The header shows either
 * the head image-or-video URL or the cover image, and the video marker appears only in the cover
 * case.
 */
package com.talvelix.smallcoup.business.user.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.glide.GlideImageView;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseView;
import com.talvelix.smallcoup.business.entity.CoupEntity;

public class CoupBaseHolderView extends BaseView<CoupEntity> {

    private GlideImageView image;

    private TextView title;

    private GlideImageView photo;

    private TextView userNameTv;

    private TextView browNum;

    private ImageView videoImage;

    public CoupBaseHolderView(Activity context, ViewGroup parent) {
        super(context, R.layout.coup_base_list_item, parent);
    }

    @Override
    public View createView() {
        image = findView(R.id.image);
        title = findView(R.id.title);
        photo = findView(R.id.photo);
        userNameTv = findView(R.id.userNameTv);
        browNum = findView(R.id.browNum);
        videoImage = findView(R.id.videoImage);
        return super.createView();
    }

    @Override
    public void bindView(CoupEntity data) {
        super.bindView(data);
        // The shown count adds real and virtual browses; for example, 120 and 30 show as 150.
        browNum.setText((data.getBrowseNum() + data.getVirtualBrowseNum()) + "");
        title.setText(data.coupName);
        // A headIsImg of 0 loads getHeadImgVideoUrl and hides the video marker; any other value
        // loads the cover image and shows the marker.
        if(data.getHeadIsImg()==0){
            image.loadTopLRRoundImage(data.getHeadImgVideoUrl(), R.mipmap.def_img_bg);
            videoImage.setVisibility(View.GONE);
        } else{
            image.loadTopLRRoundImage(data.getCoverImg(), R.mipmap.def_img_bg);
            videoImage.setVisibility(View.VISIBLE);
        }
        photo.loadRoundImage(data.getHttpPhoto());
        userNameTv.setText(data.getUserName());
    }
}
