/*
 * Expandable list adapter, built on the yanzhenjie ExpandableAdapter, that shows one header row
 * per GroupGuideWorksEntity. The caller hands in the group list through setGroupList, and
 * parentItemCount reports its size. bindParentHolder writes each group's name into a ParentHolder.
 * childItemCount returns 0 for every group, so the adapter reports no child rows and
 * bindChildHolder does nothing.
 */
package com.talvelix.smallcoup.business.muscle.recommend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.glide.GlideImageView;
import com.talvelix.smallcoup.business.fit.AssetsManger;
import com.talvelix.smallcoup.business.muscle.entity.MsGuideWorksEntity;
import com.talvelix.smallcoup.business.muscle.recommend.RecommendWeekActivity;
import com.yanzhenjie.recyclerview.ExpandableAdapter;

import java.util.List;

public class RecommendWeekExpandableAdapter extends ExpandableAdapter<ExpandableAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    /**
     * This field is null until setGroupList runs. The count and bind methods read it directly, and
     * it holds the caller's own list reference, not a copy.
     */
    private List<RecommendWeekActivity.GroupGuideWorksEntity> mGroupList;

    public RecommendWeekExpandableAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Only stores the list and calls no notify method, so rows already shown change only after the
     * caller refreshes the adapter.
     */
    public void setGroupList(List<RecommendWeekActivity.GroupGuideWorksEntity> groupList) {
        this.mGroupList = groupList;
    }

    @Override
    public int parentItemCount() {
        // A null list counts as zero groups, and bindParentHolder, which has no null check of its
        // own, relies on this count.
        return mGroupList == null ? 0 : mGroupList.size();
    }

    @Override
    public ViewHolder createParentHolder(ViewGroup root, int viewType) {
        View view = mInflater.inflate(R.layout.recommend_work_detalis_parent, root, false);
        return new ParentHolder(view, this);
    }

    @Override
    public ViewHolder createChildHolder(ViewGroup root, int viewType) {
        View view = mInflater.inflate(R.layout.recommend_work_detalis_item, root, false);
        return new ChildHolder(view, this);
    }

    @Override
    public int childItemCount(int parentPosition) {
        return 0;
    }

    @Override
    public void bindParentHolder(ExpandableAdapter.ViewHolder holder, int position) {
        // The cast holds because createParentHolder only ever returns a ParentHolder.
        ParentHolder parentHolder = (ParentHolder) holder;
        parentHolder.setData(mGroupList.get(position));
    }

    @Override
    public void bindChildHolder(ExpandableAdapter.ViewHolder holder, int parentPosition, int position) {

    }


    static class ParentHolder extends ExpandableAdapter.ViewHolder {

        TextView mTvTitle;

        public ParentHolder(View itemView, ExpandableAdapter adapter) {
            super(itemView, adapter);
            mTvTitle = itemView.findViewById(R.id.titleTv);
        }

        public void setData(RecommendWeekActivity.GroupGuideWorksEntity data) {
            mTvTitle.setText(data.getName());
        }

    }

    static class ChildHolder extends ExpandableAdapter.ViewHolder {

        private GlideImageView imageView;
        private GlideImageView typeImage;
        private TextView nameTv;

        public ChildHolder(View itemView, ExpandableAdapter adapter) {
            super(itemView, adapter);
            imageView = itemView.findViewById(R.id.motionImage);
            typeImage = itemView.findViewById(R.id.typeImage);
            nameTv = itemView.findViewById(R.id.name);
        }

        /**
         * Reads the name and default image from the entity's motion entity, which must be
         * non-null. Types outside 0 to 9 match no case, so typeImage keeps whatever image it held
         * before, which on a reused holder may be an earlier row's icon. Example: type 3 sets
         * cat3m.
         */
        public void setData(MsGuideWorksEntity data) {
            nameTv.setText(data.getMotionEntity().getName());
            imageView.setImageURI(AssetsManger.getExerciseImageUri(data.getMotionEntity().getDefImage()));
            // motion type selects the category icon
            switch (data.getMotionEntity().getType()) {
                case 0:
                    typeImage.setImageResource(R.mipmap.cat0m);
                    break;
                case 1:
                    typeImage.setImageResource(R.mipmap.cat1m);
                    break;
                case 2:
                    typeImage.setImageResource(R.mipmap.cat2m);
                    break;
                case 3:
                    typeImage.setImageResource(R.mipmap.cat3m);
                    break;
                case 4:
                    typeImage.setImageResource(R.mipmap.cat4m);
                    break;
                case 5:
                    typeImage.setImageResource(R.mipmap.cat5m);
                    break;
                case 6:
                    typeImage.setImageResource(R.mipmap.cat6m);
                    break;
                case 7:
                    typeImage.setImageResource(R.mipmap.cat7m);
                    break;
                case 8:
                    typeImage.setImageResource(R.mipmap.cat8m);
                    break;
                case 9:
                    typeImage.setImageResource(R.mipmap.cat9m);
                    break;
            }
        }
    }
}
