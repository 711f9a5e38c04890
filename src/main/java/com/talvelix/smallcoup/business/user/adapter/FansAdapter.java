/*
 * Adapter for a list of users whose rows are FansView instances. The isShowFocus flag given at
 * construction goes to every row and decides how its follow button starts out.
 */
package com.talvelix.smallcoup.business.user.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseAdapter;
import com.talvelix.smallcoup.business.entity.User;

/**
 * 粉丝
 */

public class FansAdapter extends BaseAdapter<User, FansView> {
    private boolean isShowFocus;

    public FansAdapter(Activity context, boolean isShowFocus) {
        super(context);
        this.isShowFocus=isShowFocus;
    }

    @Override
    public FansView createView(int viewType, ViewGroup parent) {
        return new FansView(context, parent,isShowFocus);
    }
}
