/*
 * Adapter for WorkVideoEntity lists that inflates every row from home_article_list_item and hands
 * it to an ArticleView, where all binding happens.
 */
package com.talvelix.smallcoup.business.run.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseAdapter;
import com.talvelix.smallcoup.business.entity.WorkVideoEntity;

public class ArticleAdapter extends BaseAdapter<WorkVideoEntity,ArticleView> {
    public ArticleAdapter(Activity context) {
        super(context);
    }

    @Override
    public ArticleView createView(int viewType, ViewGroup parent) {
        return new ArticleView(context, R.layout.home_article_list_item,parent);
    }
}
