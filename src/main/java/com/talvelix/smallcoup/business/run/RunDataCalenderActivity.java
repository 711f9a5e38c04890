/*
 * Exercise calendar screen. initView sets up the calendar in week mode, then switches it to month
 * view and applies a number font to the totals. Every date change updates the title, and after the
 * first one it opens a RunDataDialog with the records of that day. onResume reloads records from
 * WorkInfoUtil, marks recorded days on the calendar, fills today's time, the record count, the
 * total time and the day count, and picks the completion image by comparing today's time with the
 * target from config entry 14. Buttons jump to today, open the target setting screen, or close.
 */
package com.talvelix.smallcoup.business.run;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.necer.calendar.Miui10Calendar;
import com.necer.enumeration.CheckModel;
import com.necer.painter.InnerPainter;
import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;
import com.talvelix.smallcoup.base.utils.DensityUtil;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.entity.WorkTimeEntity;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * 时间日历
 */
public class RunDataCalenderActivity extends BaseActivity {


    Miui10Calendar miui10Calendar;//日期时间日历
    TextView todyWorkTimeTv;
    TextView totleTimeTv;
    TextView workDayNumTv;
    TextView totleWorkNum;
    TextView titleTv;
    ImageView isCompleteImage;


    private List<WorkTimeEntity> workTimeEntities;
    /**
     * Fallback target when config entry 14 is missing; compared against today's total in onResume.
     */
    private int workTargetTime = 7;
    /**
     * Set once, from the first date the listener sees after the initial selection.
     */
    private LocalDate todayLocalDate = null;//今天日期

    public static void start(Context context) {
        Intent intent = new Intent(context, RunDataCalenderActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void initView() {
        initCalendar();
        miui10Calendar.toMonth();

            Typeface numberFont = Typeface.createFromAsset(getAssets(), "barlowsemicondensed_black.ttf");//设置字体
            workDayNumTv.setTypeface(numberFont);
            totleTimeTv.setTypeface(numberFont);
            totleWorkNum.setTypeface(numberFont);
            todyWorkTimeTv.setTypeface(numberFont);
    }
    /**
     * False until the calendar reports its first change, which comes from the default selection.
     */
    private boolean isShowDialog;

    public void initCalendar() {
        miui10Calendar.toWeek();
        miui10Calendar.setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED);
        miui10Calendar.setOnContextClickListener(new View.OnContextClickListener() {
            @Override
            public boolean onContextClick(View v) {
                // Uses the date last stored by the change listener.
                getData(localDate.toString());
                return false;
            }
        });
        miui10Calendar.setOnCalendarChangedListener((baseCalendar, year, month, localDate, dateChangeBehavior) -> {
            // Stored so the context click listener can reopen the same day.
            this.localDate = localDate;
            // the first change comes from the initial selection and opens no dialog
            if (localDate != null && isShowDialog){
                    if (todayLocalDate == null){
                        todayLocalDate = localDate;
                    }
                // LocalDate.toString gives the ISO yyyy-MM-dd form, which getData compares with
                // each record's getDayH.
                getData(localDate.toString());
            }else {
                isShowDialog = true;
            }
            if (localDate != null){
                titleTv.setText(localDate.toString());
            }
        });
    }

    /**
     * Collects the records whose getDayH exactly equals dayStr. Nothing opens when records are not
     * loaded yet or the day has none.
     */
    private void getData(String dayStr){
        List<WorkTimeEntity> dayworkTimeEntities = new ArrayList<>();
        if (workTimeEntities != null){
            for (WorkTimeEntity entity : workTimeEntities) {
                if (entity.getDayH().equals(dayStr)){
                    dayworkTimeEntities.add(entity);
                }
            }
            if (dayworkTimeEntities.size() > 0 ){
                    //打开数据弹窗
                RunDataDialog dataDialog = new RunDataDialog(context,dayworkTimeEntities);
                    dataDialog.show();
            }
        }
    }

    private LocalDate localDate ;

    @Override
    protected void onResume() {
        super.onResume();
        WorkInfoUtil workInfoUtil = new WorkInfoUtil();
        // Reloaded on each resume, so records added on other screens show up when the user
        // returns.
        workTimeEntities = workInfoUtil.getList();
        if (workTimeEntities != null) {
            // One point string per record; days with several records repeat in the list.
            List<String> pointList = new ArrayList<>(workTimeEntities.size());
            for (WorkTimeEntity entity : workTimeEntities) {
                pointList.add(entity.getDayH());
            }
            // The cast expects the calendar's default painter; a different painter type would
            // throw ClassCastException.
            InnerPainter calendarPainter = (InnerPainter) miui10Calendar.getCalendarPainter();
            calendarPainter.setPointList(pointList);
        }
        todyWorkTimeTv.setText(workInfoUtil.getTodyTotleTime() + "");//今天的锻炼时长
        totleWorkNum.setText(workInfoUtil.getWorkTotleNum() + "");//锻炼项目总数
        totleTimeTv.setText("" + workInfoUtil.getTotleTime());//锻炼总时间
        workDayNumTv.setText("" + workInfoUtil.getWorkHash().size());//锻炼过的天数
            // A configured target replaces the default 7. Its content must parse as an integer.
            if (CacheDeful.getConfigId(14) != null){
                workTargetTime = Integer.parseInt(CacheDeful.getConfigId(14).getContent());
            }

            // Reads back the number just written at 436. For example, a target of 7 with today's
            // time at 9 shows the complete image with 10dp padding on every side.
            if (workTargetTime <= Integer.parseInt(todyWorkTimeTv.getText().toString())) {
                isCompleteImage.setImageResource(R.mipmap.data_complete_work);
                isCompleteImage.setPadding(DensityUtil.dip2px(10),DensityUtil.dip2px(10),DensityUtil.dip2px(10),DensityUtil.dip2px(10));
            } else {
                isCompleteImage.setImageResource(R.mipmap.data_view_bg);
            }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {

    }


    public void todayTv(){
        // Moves the calendar selection to today, which fires the change listener like any other
        // date change.
        miui10Calendar.toToday();
    }
    public void right() {
        WorkTargetTimeSettingActivity.start(context);
    }

    public void backBtn() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.run_data_calendar_activity;
    }
}
