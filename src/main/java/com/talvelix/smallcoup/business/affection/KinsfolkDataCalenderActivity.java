/*
 * Shows another user's work-time records on a calendar. start passes the user id as a long extra;
 * initData fetches that user's records, and refresh marks each record's day with a point and fills
 * the summary counts. Picking a date opens RunDataDialog with that day's records, except that the
 * first change event is skipped so no dialog opens on load. A target read from config id 14,
 * default 7, decides whether today's total shows the completion image.
 */
package com.talvelix.smallcoup.business.affection;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.necer.calendar.Miui10Calendar;
import com.necer.enumeration.CheckModel;
import com.necer.painter.InnerPainter;
import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.manager.ResulJsonParse;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;
import com.talvelix.smallcoup.base.utils.DensityUtil;
import com.talvelix.smallcoup.base.view.TitleBar;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.entity.WorkTimeEntity;
import com.talvelix.smallcoup.business.http.FitHttpRequest;
import com.talvelix.smallcoup.business.run.RunDataDialog;
import com.talvelix.smallcoup.business.run.WorkInfoUtil;
import com.talvelix.smallcoup.business.run.WorkTargetTimeSettingActivity;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public class KinsfolkDataCalenderActivity extends BaseActivity {

    @BindView(R.id.micalend)
    Miui10Calendar miui10Calendar;

    @BindView(R.id.todyWorkTimeTv)
    TextView todyWorkTimeTv;
    @BindView(R.id.totleTimeTv)
    TextView totleTimeTv;
    @BindView(R.id.workDayNumTv)
    TextView workDayNumTv;
    @BindView(R.id.totleWorkNum)
    TextView totleWorkNum;

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.isCompleteImage)
    ImageView isCompleteImage;

    /**
     * Read from the "data" extra, and 0 when the extra is missing.
     */
    private long uid;
    /**
     * 工作目标配置
     */
    private int workTargetTime = 7;
    private List<WorkTimeEntity> workTimeEntities;
    private LocalDate todayLocalDate = null;
    private LocalDate localDate;
    /**
     * Stays false until the first calendar change event, which is the initial default selection.
     * That event only sets this flag, so no dialog appears at startup.
     */
    private boolean isShowDialog;

    public static void start(Context context, long u) {
        Intent intent = new Intent(context, KinsfolkDataCalenderActivity.class);
        intent.putExtra("data", u);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.kinsfolk_calendar_activity;
    }

    @Override
    public void initView() {
        // initCalendar switches to week view and toMonth then switches back, so the screen opens
        // in month view with single, default-checked selection.
        initCalendar();
        miui10Calendar.toMonth();
        Typeface fontface = Typeface.createFromAsset(getAssets(), "barlowsemicondensed_black.ttf");
        workDayNumTv.setTypeface(fontface);
        totleTimeTv.setTypeface(fontface);
        totleWorkNum.setTypeface(fontface);
        todyWorkTimeTv.setTypeface(fontface);
    }


    /**
     * 初始化日历
     */
    public void initCalendar() {
        //默认是月视图，改成周视图
        miui10Calendar.toWeek();
        //单选，默认选中
        miui10Calendar.setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED);
        miui10Calendar.setOnContextClickListener(new View.OnContextClickListener() {
            @Override
            public boolean onContextClick(View v) {
                // Depends on localDate having been stored by the change listener beforehand.
                getData(localDate.toString());
                return false;
            }
        });
        //滚动日历的监听
        miui10Calendar.setOnCalendarChangedListener((baseCalendar, year, month, localDate, dateChangeBehavior) -> {
            // Stored before the check so the context-click handler can open the same day again.
            KinsfolkDataCalenderActivity.this.localDate = localDate;

            if (localDate != null && isShowDialog) {
                if (todayLocalDate == null) {
                    todayLocalDate = localDate;
                }
                // Joda LocalDate.toString gives the ISO year-month-day form, so a record matches
                // only when its getDayH uses exactly that form.
                getData(localDate.toString());
            } else {
                isShowDialog = true;
            }

            if (localDate != null)
                titleBar.setTitle(localDate.toString());
        });
    }

    /**
     * 获取工作信息并展示dialog
     *
     * @param day
     */
    private void getData(String day) {
        // Collects each record whose getDayH equals day exactly. Nothing opens if data has not
        // loaded or the day has no records.
        List<WorkTimeEntity> dayEntities = new ArrayList<>();

        if (workTimeEntities != null) {
            for (WorkTimeEntity entity : workTimeEntities) {
                if (entity.getDayH().equals(day)) {
                    dayEntities.add(entity);
                }
            }
            if (dayEntities.size() > 0) {
                new RunDataDialog(context, dayEntities).show();
            }
        }
    }

    @Override
    public void initData() {
        // The (int) cast below keeps only the low 32 bits, so an id above 2147483647 is sent as a
        // different number.
        uid = getIntent().getLongExtra("data", 0);
        showProgressDialog("加载中···");
        FitHttpRequest.getWorkTime((int) uid, (requestCode, resultJson, e) -> {
            // The progress dialog is dismissed only on requestCode 0. An empty or null list still
            // dismisses it but leaves the screen unrefreshed.
            if (requestCode == 0) {
                List<WorkTimeEntity> workTimeEntities = ResulJsonParse.getObjs(resultJson, WorkTimeEntity.class);
                if (workTimeEntities != null && workTimeEntities.size() > 0) {
                    KinsfolkDataCalenderActivity.this.workTimeEntities = workTimeEntities;
                    refresh();
                }
                KinsfolkDataCalenderActivity.this.dismissProgressDialog();
            }
        });
    }

    public void refresh() {
        if (workTimeEntities != null) {
            WorkInfoUtil workInfoUtil = new WorkInfoUtil(workTimeEntities);
            // Holds one entry per record, so a day with several records appears several times.
            List<String> stringList = new ArrayList<>(workTimeEntities.size());
            for (WorkTimeEntity workTimeEntity : workTimeEntities) {
                stringList.add(workTimeEntity.getDayH());
            }
            ((InnerPainter) miui10Calendar.getCalendarPainter()).setPointList(stringList);
            // The target check below parses this text back with Integer.parseInt, so it works only
            // while the value prints as a whole number.
            todyWorkTimeTv.setText(workInfoUtil.getTodyTotleTime() + "");
            totleWorkNum.setText(workInfoUtil.getWorkTotleNum() + "");
            totleTimeTv.setText(workInfoUtil.getTotleTime() + "");
            workDayNumTv.setText(workInfoUtil.getWorkHash().size() + "");

            // 14: 工作目标时长配置
            if (CacheDeful.getConfigId(14) != null) {
                // The config content must be integer text, or parseInt throws
                // NumberFormatException.
                workTargetTime = Integer.parseInt(CacheDeful.getConfigId(14).getContent());
            }
            // For example, with target 7, a today total of 8 shows the completion image with 10 dp
            // padding, while 5 shows data_view_bg.
            if (workTargetTime <= Integer.parseInt(todyWorkTimeTv.getText().toString())) {
                isCompleteImage.setImageResource(R.mipmap.data_complete_work);
                isCompleteImage.setPadding(DensityUtil.dip2px(10), DensityUtil.dip2px(10), DensityUtil.dip2px(10), DensityUtil.dip2px(10));
            } else {
                isCompleteImage.setImageResource(R.mipmap.data_view_bg);
            }
        }
    }

    @Override
    public void initEvent() {

    }

    @OnClick(R.id.todayTv)
    public void todayTv() {
        miui10Calendar.toToday();
    }


    /**
     * 设置目标运动量
     */
    @OnClick(R.id.rightBtn)
    public void right() {
        // This screen reads the target only inside refresh, which runs after the fetch in
        // initData.
        WorkTargetTimeSettingActivity.start(context);
    }

    @OnClick(R.id.backBtn)
    public void backBtn() {
        finish();
    }
}
