/*
 * Row view for NoticeEntity items that adds nothing to BaseView. The layout id comes from its
 * adapter, and createView and bindView only defer to the base class, so this class sets no child
 * views itself.
 */
package com.talvelix.smallcoup.business.user.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseView;
import com.talvelix.smallcoup.business.entity.NoticeEntity;

public class NoticeView extends BaseView<NoticeEntity> {

    public NoticeView(Activity context, int layoutResId, ViewGroup parent) {
        super(context, layoutResId, parent);
    }

    @Override
    public View createView() {
        return super.createView();
    }


    @Override
    public void bindView(NoticeEntity data, int position, int viewType) {
        super.bindView(data, position, viewType);
    }
}
