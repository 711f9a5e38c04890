/*
 * Binds one exercise row: its name, a thumbnail loaded from the assets by exercise id, and either
 * an index label or a check icon. With a listener the check icon is shown and the index is hidden,
 * and without one it is the reverse. Tapping the icon flips the exercise's check field in place,
 * redraws the icon and tells the listener.
 */
package com.talvelix.smallcoup.business.fit.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.glide.GlideImageView;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseView;
import com.talvelix.smallcoup.business.entity.STExercise;
import com.talvelix.smallcoup.business.fit.AssetsManger;

public class FitDetailsViewHolder extends BaseView<STExercise> {

    private TextView workNameTv;
    private GlideImageView workImage;
    private ImageView infoView;
    private TextView indexTv;

    private FitDetailsAdapter.CheckFitListener checkFitListener;
    /**
     * Package-visible so the adapter can refresh it before each bind.
     */
    int count;


    /**
     * count is the list size, set again by the adapter at each bind.
     */
    public FitDetailsViewHolder(Activity context, int resouce, ViewGroup parent, FitDetailsAdapter.CheckFitListener checkFitListener, int count) {
        super(context, resouce, parent);
        this.checkFitListener = checkFitListener;
        this.count = count;
    }

    @Override
    public View createView() {
        infoView = findView(R.id.infoView);
        workNameTv = findView(R.id.workNameTv);
        workImage = findView(R.id.workImage);
        indexTv = findView(R.id.indexTv);
        return super.createView();
    }

    @Override
    public void bindView(STExercise data, int position, int viewType) {
        super.bindView(data, position, viewType);
        workNameTv.setText(data.getNameResName());
        // One-based label over the total, so position 2 in a list of 5 shows 3/5.
        indexTv.setText((position+1) + "/" + count);
        workImage.setImageURI(AssetsManger.getExerciseThumbnailUri(data.getId()));
        infoView.setVisibility(checkFitListener!=null?View.VISIBLE:View.GONE);
        indexTv.setVisibility(checkFitListener!=null?View.GONE:View.VISIBLE);
        // The icon is redrawn from check on every bind so a recycled row does not keep the
        // previous exercise's state.
        infoView.setBackgroundResource(data.check?R.mipmap.tableview_checkmark_selected:R.mipmap.tableview_unselected);
        infoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.check = !data.check;
                infoView.setBackgroundResource(data.check?R.mipmap.tableview_checkmark_selected:R.mipmap.tableview_unselected);
                if (checkFitListener != null) {
                    checkFitListener.CheckFit(data);
                }
            }
        });
    }
}
