/*
 * Screen that shows courses in a vertical RecyclerView. initView creates the list and its adapter
 * and links a tap to FindCourseDetailsActivity for the CourseEntity at that position. initData
 * requests the courses and hands the parsed list to that adapter, so initView must have run before
 * the reply arrives.
 */
package com.talvelix.smallcoup.business.find;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.manager.ResulJsonParse;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;
import com.talvelix.smallcoup.business.entity.CourseEntity;
import com.talvelix.smallcoup.business.find.adapter.FindCourseAdapter;
import com.talvelix.smallcoup.business.http.business.FindHttpRequest;

import java.util.List;

/**
 * 课程列表，点击打开课程视频
 */
public class FindCourseActivity extends BaseActivity {

    private FindCourseAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FindCourseActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.find_course_activity;
    }

    @Override
    public void initView() {
        RecyclerView listView = findViewById(R.id.listView);
        listView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new FindCourseAdapter(context);
        listView.setAdapter(adapter);
        // The item is read from the adapter's current data at tap time, so position always matches
        // what is on screen.
        adapter.setOnItemClickListener((parent, view, position, id) ->
                FindCourseDetailsActivity.start(context, adapter.getItem(position)));
    }

    @Override
    public void initData() {
        FindHttpRequest.getCourses("", (requestCode, resultJson, e) -> {
            // resultJson is parsed into a list of CourseEntity; the request's other callback
            // values are not used.
            List<CourseEntity> courses = ResulJsonParse.getObjs(resultJson, CourseEntity.class);
            // Only a null parse result counts as a failure and shows a toast; an empty list is
            // passed to refresh like any other.
            if (courses != null)
                adapter.refresh(courses);
            else
                showShortToast("课程加载失败");
        });
    }

    @Override
    public void initEvent() {
    }
}
