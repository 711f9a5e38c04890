/*
 * Holds and fills one tutorial row. createView looks up the cover image, title and video badge
 * views once, and bindView later writes a WorkVideoEntity into them on each bind.
 */
package com.talvelix.smallcoup.business.tutorial.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.glide.GlideImageView;
import com.talvelix.smallcoup.business.WebActivity;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseView;
import com.talvelix.smallcoup.business.entity.WorkVideoEntity;

public class TutorialView extends BaseView<WorkVideoEntity> {

    private GlideImageView image;
    private TextView title;
    private ImageView videoImage;

    public TutorialView(Activity context, int layoutId, ViewGroup itemParent) {
        super(context, layoutId, itemParent);
    }

    @Override
    public View createView() {
        // These lookups must happen before bindView runs, because bindView uses the fields without
        // null checks.
        image = findView(R.id.image);
        title = findView(R.id.title);
        videoImage = findView(R.id.videoImage);
        return super.createView();
    }

    @Override
    public void bindView(WorkVideoEntity data, int position, int viewType) {
        super.bindView(data, position, viewType);
        // The cover path passes through WebActivity.url before loading, and a local mipmap
        // resource is passed as the second argument.
        image.loadTopLRRoundImage(WebActivity.url(data.getCoverImage()), R.mipmap.discover_type_mobility_detail);
        title.setText(data.getTitle());
        // The badge shows only when isVideo equals 1; any other value, such as 0 or 2, hides it
        // and frees its layout space.
        videoImage.setVisibility(data.getIsVideo() == 1 ? View.VISIBLE : View.GONE);
    }
}
