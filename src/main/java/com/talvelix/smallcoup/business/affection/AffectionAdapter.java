/*
 * List adapter for kinsfolk records. Each row is an AffectionViewHolder built from affection_item,
 * and every row gets the same User and AffectionAdapterCall passed to the constructor, so all row
 * buttons report through that one callback.
 */
package com.talvelix.smallcoup.business.affection;

import android.app.Activity;
import android.view.ViewGroup;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseAdapter;
import com.talvelix.smallcoup.business.entity.KinsfolkEntity;
import com.talvelix.smallcoup.business.entity.User;

/**
 * 亲友列表-适配器
 */
public class AffectionAdapter extends BaseAdapter<KinsfolkEntity, AffectionViewHolder> {

    private AffectionAdapterCall call;
    private User user;
    @Override
    public AffectionViewHolder createView(int viewType, ViewGroup parent) {
        return new AffectionViewHolder(context, R.layout.affection_item, parent,user,call);
    }

    public AffectionAdapter(Activity context, User user,AffectionAdapterCall call) {
        super(context);
        this.user=user;
        this.call=call;
    }
    public interface AffectionAdapterCall{
        /**
         * AffectionViewHolder sends state 2 for accept and 3 for refuse, with the record's phone
         * as fromPhone and its toPhone as phone.
         */
        void call(int state,String fromPhone,String phone);
    }
}
