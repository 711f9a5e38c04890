/*
 * Lets the user pick a job from a built-in list and returns it as an activity result. initView
 * builds a plain ListView of type names in code, and a tap sends the matching JobType back under
 * the "data" extra and finishes.
 */
package com.talvelix.smallcoup.business.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;
import com.talvelix.smallcoup.business.contents.AppContents;
import com.talvelix.smallcoup.business.entity.JobType;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择职业，选中的 JobType 以 "data" 返回给 UserInfoActivity（请求码 11）
 */
public class JobActivity extends BaseActivity {

    /**
     * The context must be an Activity, since the result goes to its onActivityResult with request
     * code 11. Any other context throws ClassCastException.
     */
    public static void start(Context context) {
        ((Activity) context).startActivityForResult(new Intent(context, JobActivity.class), 11);
    }

    @Override
    public void initView() {
        List<JobType> jobs = AppContents.ListData.getJobs();
        List<String> names = new ArrayList<>();
        for (JobType job : jobs)
            names.add(job.getTypeName());
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // names was built from jobs in the same order, so the tapped position picks the
            // matching JobType.
            setResult(RESULT_OK, new Intent().putExtra("data", jobs.get(position)));
            finish();
        });
        setContentView(listView);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }
}
