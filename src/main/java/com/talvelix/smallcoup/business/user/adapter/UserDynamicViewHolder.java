/*
 * Row view for Dynamic items on user_dynamic_list_item. Unlike the other rows here it takes no
 * parent group, and its createView and bindView only call the base class, so it sets no child
 * views itself.
 */
package com.talvelix.smallcoup.business.user.adapter;

import android.app.Activity;
import android.view.View;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseView;
import com.talvelix.smallcoup.business.entity.Dynamic;

public class UserDynamicViewHolder extends BaseView<Dynamic> {

    public UserDynamicViewHolder(Activity context) {
        super(context, R.layout.user_dynamic_list_item);
    }

    @Override
    public View createView() {
        return super.createView();
    }


    @Override
    public void bindView(Dynamic data) {
        super.bindView(data);
    }


}
