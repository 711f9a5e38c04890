/*
 * List adapter for CoupEntity items in which every row, whatever its view type, is a
 * CoupBaseHolderView built from the adapter's context and the parent group.
 */
package com.talvelix.smallcoup.business.user.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseAdapter;
import com.talvelix.smallcoup.business.entity.CoupEntity;

public class CoupBaseAdapter extends BaseAdapter<CoupEntity, CoupBaseHolderView> {

    public CoupBaseAdapter(Activity context) {
        super(context);
    }


    @Override
    public CoupBaseHolderView createView(int viewType, ViewGroup parent) {
        return new CoupBaseHolderView(context, parent);
    }
}
