/*
 * List row for one WorkVideoEntity. createView caches the image, title and video-marker views
 * once, and bindView fills them for each item. The cover is loaded as a rounded image with a
 * placeholder mipmap, and the video marker shows only when getIsVideo() equals 1, e.g. 0 or 2 hide
 * it.
 */
package com.talvelix.smallcoup.business.run.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.necer.R;
import com.talvelix.smallcoup.base.glide.GlideImageView;
import com.talvelix.smallcoup.business.WebActivity;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseView;
import com.talvelix.smallcoup.business.entity.WorkVideoEntity;

public class ArticleView extends BaseView<WorkVideoEntity> {

    private GlideImageView image;
    private TextView title;
    private ImageView videoImage;

    public ArticleView(Activity context, int layoutResId, ViewGroup parent) {
        super(context, layoutResId, parent);
    }

    @Override
    public View createView() {
        // image and title are looked up with ids from the imported com.necer.R, while videoImage
        // uses the app's fully qualified R.
        image = findView(R.id.image);
        title = findView(R.id.title);
        videoImage = findView(com.talvelix.fitness.R.id.videoImage);
        return super.createView();
    }

    @Override
    public void bindView(WorkVideoEntity data, int position, int viewType) {
        super.bindView(data, position, viewType);
        image.loadRoundImage(WebActivity.url(data.getCoverImage()), com.talvelix.fitness.R.mipmap.discover_type_mobility_detail);
        title.setText(data.getTitle());
        videoImage.setVisibility(data.getIsVideo()==1?View.VISIBLE:View.GONE);
    }
}
