/*
 * Pages through the server's article and video list. load asks for PAGE items starting at the
 * current list size, appends them and refreshes the adapter. The first page loads from initData,
 * and later pages load each time the list reaches its bottom. A tap opens the item's video path in
 * WebActivity. The loading and end flags allow one request at a time and stop after a short or
 * empty page.
 */
package com.talvelix.smallcoup.business.tutorial;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.manager.ResulJsonParse;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;
import com.talvelix.smallcoup.business.WebActivity;
import com.talvelix.smallcoup.business.entity.WorkVideoEntity;
import com.talvelix.smallcoup.business.http.business.FindHttpRequest;
import com.talvelix.smallcoup.business.tutorial.adapter.TutorialAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部文章和视频：每页 10 条，滑到底加载下一页，点开是网页
 */
public class TutorialActivity extends BaseActivity {

    private static final int PAGE = 10;
    private RecyclerView recyclerView;
    private TutorialAdapter adapter;
    private final List<WorkVideoEntity> list = new ArrayList<>();
    /**
     * loading blocks overlapping requests while one is pending. end stays true for the rest of the
     * activity's life once set.
     */
    private boolean loading, end;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, TutorialActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tutorial_activity;
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.tutorialList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new TutorialAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        load();
    }

    @Override
    public void initEvent() {
        adapter.setOnItemClickListener((parent, view, position, id) ->
                WebActivity.start(context, adapter.getItem(position).getVideoPath()));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // True once the list can't scroll further down. onScrolled fires repeatedly, so
                // load relies on its flags to ignore repeats.
                if (!rv.canScrollVertically(1)) {
                    load();
                }
            }
        });
    }

    private void load() {
        if (loading || end) {
            return;
        }
        loading = true;
        // The offset is the number of items already held, e.g. with 20 items the next call asks
        // for 10 starting at 20.
        FindHttpRequest.getVideoList(list.size(), PAGE, (requestCode, resultJson, e) -> {
            loading = false;
            // On failure loading is already cleared and end is unchanged, so the next scroll to
            // the bottom retries the same offset.
            if (!ResulJsonParse.getResultObj(resultJson).isSuccess()) {
                return;
            }
            List<WorkVideoEntity> page = ResulJsonParse.getObjs(resultJson, WorkVideoEntity.class);
            // A page shorter than PAGE, e.g. 7 items, marks the end. A full page of 10 leaves it
            // open, so an exact multiple costs one more empty request.
            if (page == null || page.size() < PAGE) {
                end = true;
            }
            if (page != null) {
                list.addAll(page);
                // The whole accumulated list goes to refresh, not just the new page.
                adapter.refresh(list);
            }
        });
    }
}
