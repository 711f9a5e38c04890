/*
 * Binds an exercise to a row showing its name and a thumbnail taken from AssetsManger by exercise
 * id. The same holder serves both layouts WorkDetailsGroupAdapter can pick, so each of them must
 * contain workNameTv and workIcon.
 */
package com.talvelix.smallcoup.business.fit.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.glide.GlideImageView;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseView;
import com.talvelix.smallcoup.base.utils.log.L;
import com.talvelix.smallcoup.business.entity.STExercise;
import com.talvelix.smallcoup.business.fit.AssetsManger;

public class WorkDetailsGroupHolderView extends BaseView<STExercise> {
    private TextView workNameTv;
    private GlideImageView workIcon;

    public WorkDetailsGroupHolderView(Activity context, int resouce, ViewGroup parent) {
        super(context, resouce, parent);
    }

    @Override
    public View createView() {
        workNameTv = findView(R.id.workNameTv);
        workIcon = findView(R.id.workIcon);
        return super.createView();
    }

    @Override
    public void bindView(STExercise data, int position, int viewType) {
        super.bindView(data, position, viewType);
        workNameTv.setText(data.getNameResName());
        // The name colour is forced on every bind, overriding whatever colour either layout
        // declares.
        workNameTv.setTextColor(getResources().getColor(R.color.c_333333));
        L.e("===============name:"+data.getNameResName());
        workIcon.setImageURI(AssetsManger.getExerciseThumbnailUri(data.getId()));
    }
}
