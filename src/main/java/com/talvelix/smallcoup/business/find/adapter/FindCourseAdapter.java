/*
 * Supplies find_course_item rows for a BaseAdapter list, each a FindCourseView bound to one
 * CourseEntity rather than a category; viewType is ignored.
 */
package com.talvelix.smallcoup.business.find.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.adapter.BaseAdapter;
import com.talvelix.smallcoup.business.entity.CourseEntity;

public class FindCourseAdapter extends BaseAdapter<CourseEntity, FindCourseView> {

    public FindCourseAdapter(Activity context) {
        super(context);
    }

    @Override
    public FindCourseView createView(int viewType, ViewGroup parent) {
        return new FindCourseView(context, R.layout.find_course_item, parent);
    }
}
