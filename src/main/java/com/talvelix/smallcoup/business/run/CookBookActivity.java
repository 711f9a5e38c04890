/*
 * Shows the 30-day meal plan. initView attaches a CookBookAdapter to the day list, initData parses
 * the bundled diet JSON into DietEntity rows for it, and a row tap opens that day's details.
 * initData uses the adapter created in initView, so initView must run first.
 */
package com.talvelix.smallcoup.business.run;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;
import com.talvelix.smallcoup.base.utils.json.JSON;
import com.talvelix.smallcoup.business.entity.DietEntity;
import com.talvelix.smallcoup.business.run.adapter.CookBookAdapter;
import com.talvelix.smallcoup.business.utils.AssetUtils;

/**
 * 饮食计划：30 天的列表（标准食谱 diet_zh.json），点开是那一天的五餐
 */
public class CookBookActivity extends BaseActivity {

    private CookBookAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CookBookActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cook_book_activity;
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = findViewById(R.id.dayList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CookBookAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Each array element in the file becomes one day row, in file order.
        adapter.refresh(JSON.parseArray(AssetUtils.getJson(context, "diet_zh.json"), DietEntity.class));
    }

    @Override
    public void initEvent() {
        // Passes the tapped DietEntity and position + 1 as its day number, so the first row is day
        // 1.
        adapter.setOnItemClickListener((parent, view, position, id) ->
                CookBookDetailsActivity.start(context, adapter.getItem(position), position + 1));
    }
}
