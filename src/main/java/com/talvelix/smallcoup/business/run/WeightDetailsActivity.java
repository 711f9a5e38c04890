/*
 * Shows the user's weight record: initial, current and target weight, the gap to target, a BMI
 * reading with two progress bars, and a line chart of weights by day or by month. initData reads
 * the stored values from CacheDeful config entries, records today's weight if none exists, fills
 * the numbers through calculate, then loads the day and month maps and draws the chart with
 * initNewChart; the view fields must already be bound. Dialog callbacks and the day and month tabs
 * change the shared fields and maps, persist edits back to CacheDeful and call calculate or
 * initNewChart again. A one-time guide over the chart shows until it is dismissed.
 */
package com.talvelix.smallcoup.business.run;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.NestedScrollView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;
import com.talvelix.smallcoup.base.utils.DensityUtil;
import com.talvelix.smallcoup.base.utils.log.L;
import com.talvelix.smallcoup.base.utils.time.TimeUtil;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.entity.ConfigEntity;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.entity.WeightEntity;
import com.talvelix.smallcoup.business.user.SetTimeActivity;
import com.talvelix.smallcoup.business.utils.AntiShakeUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

public class WeightDetailsActivity extends BaseActivity {
    LineChartView chart;
    TextView weightIndexTv;
    TextView initWeightTv;
    TextView currentWeightTv;
    TextView targetWeightTv;
    TextView DifferWeightTv;
    TextView bmiTv;
    TextView tip1;
    ProgressBar diffProgress;
    AppCompatSeekBar bmiProgress;
    NestedScrollView scrro;
    TextView mothTv;
    TextView dayTv;
    TextView mothIndexTv;
    private static final int DAY_TYPE = 0;
    private static final int MOTH_TYPE = 1;
    private User user;
    private float initWeight = 0F;
    private float targetWeight = 0F;
    /**
     * Stays 0 when config 9 is absent, and that 0 is what saveTodyWeight would save for today.
     */
    private float currentWeight = 0F;
    /**
     * Used when config 11 is absent; it feeds the BMI value in calculate and is the starting value
     * of the height dialog.
     */
    private int height = 170;
    //图表比例
    private int chartZoomLevel = 1;
    //数据体重
    private LinkedHashMap<String, Float> dayHash = new LinkedHashMap<>();
    /**
     * Keyed by year-month label; each record overwrites its month, so a month shows the last
     * weight loaded for it, while the key keeps the position of that month's first insertion.
     */
    private LinkedHashMap<String, Float> mothHash = new LinkedHashMap<>();
    private ValueShape shape = ValueShape.CIRCLE;

    @Override
    public void initView() {
        Typeface weightNumFont = Typeface.createFromAsset(
                context.getAssets(), "barlowsemicondensed_black.ttf");
        weightIndexTv.setTypeface(weightNumFont);
        initWeightTv.setTypeface(weightNumFont);
        currentWeightTv.setTypeface(weightNumFont);
        targetWeightTv.setTypeface(weightNumFont);
        DifferWeightTv.setTypeface(weightNumFont);
        mothIndexTv.setTypeface(weightNumFont);
        tip1.setTypeface(weightNumFont);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        user = CacheDeful.getUser();
        // Configs 8, 10, 11 and 9 hold initial weight, target weight, height and current weight as
        // text; an absent entry keeps the field default, and content that does not parse throws
        // NumberFormatException.
        if (CacheDeful.getConfigId(8) != null) {
            initWeight = Float.parseFloat(CacheDeful.getConfigId(8).getContent());
        }
        if (CacheDeful.getConfigId(10) != null) {
            targetWeight = Float.parseFloat(CacheDeful.getConfigId(10).getContent());
        }
        if (CacheDeful.getConfigId(11) != null) {
            height = Integer.parseInt(CacheDeful.getConfigId(11).getContent());
        }
        if (CacheDeful.getConfigId(9) != null) {
            currentWeight = Float.parseFloat(CacheDeful.getConfigId(9).getContent());
        }
        // calculate sets progress to the integer part of the BMI value minus 12, so a max of 28
        // lets the bar cover values 12 through 40.
        bmiProgress.setMax(28);
        // saveTodyWeight runs after config 9 is read so today's seeded record uses the stored
        // current weight, and calculate runs before the chart because it needs only the scalar
        // fields.
        saveTodyWeight();
        calculate();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //初始化日期数据
                LinkedList<String> dateList = TimeUtil.getDate();
                // Every date from TimeUtil.getDate starts at 0, so a day without a record still
                // gets an axis slot and plots at zero; insertion order fixes the left-to-right
                // order of the chart.
                dateList.forEach((date) -> {
                    dayHash.put(date, 0F);
                });
                //设置当前日期
                mothIndexTv.setText(dateList.get(0).replace("-", "/") + "~" + dateList.get(dateList.size() - 1).replace("-", "/"));
                List<WeightEntity> weightEntityList = CacheDeful.getWeights(dateList);
                //初始化体重数据
                if (weightEntityList != null) {
                    for (int i = 0; i < weightEntityList.size(); i++) {
                        WeightEntity weightEntity = weightEntityList.get(i);
                        // A record overwrites the 0 placeholder for its date; a record whose date
                        // is not in dateList is appended after the range.
                        dayHash.put(weightEntity.getTodyDate(), weightEntity.getWeightNum());
                        String yearMoth = TimeUtil.getYearMonth(TimeUtil.getStringToDate(weightEntity.getTodyDate()
                                , "yyyy-MM-dd"));
                        mothHash.put(yearMoth,
                                weightEntity.getWeightNum());
                    }
                }

                // currentType starts as DAY_TYPE, so the first draw shows the daily chart.
                if (currentType == DAY_TYPE) {
                    initNewChart(dayHash, DAY_TYPE);
                } else {
                    initNewChart(mothHash, MOTH_TYPE);
                }
            }
        });
        setFirstView();
    }

    /**
     * 保存今日体重
     */
    public void saveTodyWeight() {
        // The lookup uses a one-element list because getWeights takes a list of dates.
        List<String> todyList = new ArrayList<>();
        todyList.add(TimeUtil.getYYMMDDdate());
        List<WeightEntity> list = CacheDeful.getWeights(todyList);
        // A record is seeded only when today has none, so reopening the screen later the same day
        // does not replace a weight entered through updateWeight.
        if (list == null || list.size() <= 0) {
            CacheDeful.saveWeight(new WeightEntity(currentWeight, TimeUtil.getDateEN(),
                    user != null ? user.id : 0, TimeUtil.getYYMMDDdate()));
        }
    }

    /**
     * These are fields because the lambda below cannot assign locals. Both must be 0 at the start
     * of each call; maxWeight is reset there.
     */
    int indexChart = 0;
    float maxWeight = 0F;
    private int currentType = DAY_TYPE;

    /**
     * Rebuilds the whole chart from weightHash: each entry becomes x position 1, 2, 3 and so on in
     * map order, labelled with month and day in the day view or the raw key in the month view,
     * with the weight as y.
     */
    private void initNewChart(LinkedHashMap<String, Float> weightHash, int type) {
        maxWeight = 0F;
        //图表行线集合
        List<Line> lineList = new ArrayList();
        List<AxisValue> axisValueList = new ArrayList<>();
        List<PointValue> pointValues = new ArrayList<>();
        if (weightHash != null) {
            weightHash.forEach((date, weightNum) -> {
                // indexChart is incremented before use, so positions start at 1, and it is set
                // back to 0 after the loop so the next call starts there as well.
                indexChart++;
                if (type == DAY_TYPE) {
                    axisValueList.add(new AxisValue(indexChart).
                            setLabel(TimeUtil.getMonthDay(TimeUtil.getStringToDate(date, "yyyy-MM-dd"))));
                } else {
                    axisValueList.add(new AxisValue(indexChart).
                            setLabel(date));
                }
                if (maxWeight < weightNum) {
                    maxWeight = weightNum;
                }
                pointValues.add(new PointValue(indexChart, weightNum));

            });
            indexChart = 0;
        }

        Line line = new Line(pointValues);
        line.setColor(Color.parseColor("#08868e"));  //曲线的颜色
        line.setShape(shape);   //曲线的形状   ValueShape.SQUARE（方形曲线） / ValueShape.CIRCLE（圆形曲线） / ValueShape.DIAMOND（菱形曲线 ）
        line.setCubic(true);  //曲线是否平滑，即是曲线还是折线
        line.setFilled(true);   //是否填充曲线的面积
        line.setHasLabels(true);//曲线的数据坐标是否加上备注
        line.setHasLabelsOnlyForSelected(true);//点击数据坐标提示数据（设置了这个line.setHasLabels(true);就无效）
        line.setHasLines(true);  //是否用线显示。如果为false 则没有曲线只有点显示
        line.setHasPoints(true);  //是否显示数据点
        lineList.add(line);
        LineChartData data = new LineChartData(lineList);
        Axis axisX = new Axis(axisValueList).setHasLines(true).setTextColor(Color.GRAY)
                .setTextSize(DensityUtil.dip2px(3))
                .setHasTiltedLabels(false)//坐标轴字体不倾斜
                .setMaxLabelChars(4);
        Axis axisY = new Axis().setHasLines(true).setTextColor(Color.GRAY)
                .setTextSize(DensityUtil.dip2px(3))//设置字体大小。参数为具体大小而不是scaleindp等比例
                .setMaxLabelChars(3);
        data.setAxisXBottom(axisX);
        data.setAxisYLeft(axisY);
        data.setBaseValue(Float.NEGATIVE_INFINITY);
        chart.setLineChartData(data);

        // The level is chosen by entry count, e.g. 20 entries give 5 and 40 give 15; above 3000
        // entries the previous value is kept.
        if (weightHash.size() <= 15) {
            chartZoomLevel = 1;
        } else if (weightHash.size() <= 30) {
            chartZoomLevel = 5;
        } else if (weightHash.size() <= 50) {
            chartZoomLevel = 15;
        } else if (weightHash.size() <= 3000) {
            chartZoomLevel = 20;
        }

        chart.setZoomLevel(5, 5, 100);
        //最大vieport
        Viewport maxViewport = new Viewport(chart.getMaximumViewport());
        // The maximum viewport spans y from 0 to the largest weight plus 15, so a peak of 72.5
        // puts the top at 87.5; the current viewport is a copy, so the chart opens fully zoomed
        // out vertically.
        maxViewport.bottom = 0;
        maxViewport.top = maxWeight + 15;
        chart.setMaximumViewport(maxViewport);
        //当前viewport
        final Viewport v = new Viewport(maxViewport);
        chart.setCurrentViewport(v);
        //设置为横向缩放
        chart.setZoomType(ZoomType.HORIZONTAL);
        //设置为横向滚动
        chart.setContainerScrollEnabled(true, ContainerScrollType.HORIZONTAL);
    }

    public void calculate() {
        // Values use Java's default float formatting, so 70 appears as 70.0.
        initWeightTv.setText(initWeight + "");
        currentWeightTv.setText(currentWeight + "");
        targetWeightTv.setText(targetWeight + "");
        float diff;
        // The progress max is the absolute gap between initial and target weight, truncated to
        // whole units.
        if (targetWeight > initWeight) {
            diffProgress.setMax((int) (targetWeight - initWeight));
        } else {
            diffProgress.setMax((int) (initWeight - targetWeight));
        }
        diff = (targetWeight - currentWeight);
        L.e("=============diff:" + diff);

        DifferWeightTv.setText(new DecimalFormat("0.0").format(diff) + "");
        // Progress is max minus the remaining distance: initial 80, target 70 and current 75 give
        // max 10, diff -5.0 and progress 5; if current is farther off than the whole gap, the
        // result is below zero, which ProgressBar clamps to 0.
        diffProgress.setProgress((int) (diffProgress.getMax() - Math.abs(diff)));
        //计算Bmi
        BMIutil bmIutil = new BMIutil();
        // BMIutil.getValue receives current weight, height and bmiTv, and its return value drives
        // both the index text and the seek bar; for 22.9 the cast gives 22 and progress 10.
        float bmivalue = bmIutil.getValue(currentWeight, height,0,bmiTv);
        weightIndexTv.setText(new DecimalFormat("0.0").format(bmivalue));
        bmiProgress.setProgress((int) bmivalue - 12);
    }

    /**
     * 弹窗选择目标
     */
    public void editTargetWeight(View view) {
        // Returns without opening a dialog when AntiShakeUtils.isInvalidClick reports the click as
        // invalid.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        WeightDialog accomplishDialog = new WeightDialog(context, initWeight, targetWeight);
        // The callback updates and persists both initial and target weight as configs 8 and 10,
        // then refreshes the numbers; the chart is not redrawn because it plots only recorded
        // weights.
        accomplishDialog.setCallWeight((weightNum, targetWeight) -> {
            this.initWeight = weightNum;
            this.targetWeight = targetWeight;
            CacheDeful.saveConfig(new ConfigEntity(8, weightNum + ""));
            CacheDeful.saveConfig(new ConfigEntity(10, targetWeight + ""));
            calculate();
        });
        accomplishDialog.show();
    }

    /**
     * 体重更新
     */
    public void updateWeight(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // The dialog is given the current weight for both of its values, and the callback's second
        // argument is ignored.
        WeightDialog accomplishDialog = new WeightDialog(context, currentWeight, currentWeight);
        accomplishDialog.updateWeight();
        accomplishDialog.setCallWeight((weightNum, targetWeight) -> {
            this.currentWeight = weightNum;
            CacheDeful.saveConfig(new ConfigEntity(9, weightNum + ""));
            // Besides saving config 9 and a record for today, the callback patches today's entry
            // in dayHash and this month's entry in mothHash so the redraw shows the new weight
            // without reloading from CacheDeful.
            CacheDeful.saveWeight(new WeightEntity(currentWeight, TimeUtil.getDateEN(), user != null ? user.id : 0,
                    TimeUtil.getYYMMDDdate()));
            dayHash.put(TimeUtil.getYYMMDDdate(), currentWeight);
            mothHash.put(TimeUtil.getYearMonth(System.currentTimeMillis()), currentWeight);
            // Redraws whichever view the tabs last selected.
            if(currentType == DAY_TYPE){
                initNewChart(dayHash, DAY_TYPE);
            }else{
                initNewChart(mothHash, MOTH_TYPE);
            }

            calculate();
        });
        accomplishDialog.show();
    }

    public void height(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        HeightDialog accomplishDialog = new HeightDialog(context, height);
        // The new height is stored as config 11 and only the numbers are recalculated, since
        // height enters the BMI value but not the chart.
        accomplishDialog.setCallHeight((heightNum) -> {
            this.height = heightNum;
            CacheDeful.saveConfig(new ConfigEntity(11, heightNum + ""));
            calculate();
        });
        accomplishDialog.show();
    }

    /**
     * Recording the type makes later weight updates redraw this same view; the colour swap marks
     * the selected tab.
     */
    public void dayTv() {
        currentType = DAY_TYPE;
        initNewChart(dayHash, DAY_TYPE);
        mothTv.setTextColor(mothTv.getResources().getColor(R.color.c_99999));
        dayTv.setTextColor(dayTv.getResources().getColor(R.color.c_333333));

    }

    public void mothTv() {
        currentType = MOTH_TYPE;
        initNewChart(mothHash, MOTH_TYPE);
        mothTv.setTextColor(mothTv.getResources().getColor(R.color.c_333333));
        dayTv.setTextColor(dayTv.getResources().getColor(R.color.c_99999));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.weight_details_activity;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, WeightDetailsActivity.class);
        context.startActivity(intent);
    }

    public void setFirstView() {
        // Config 13 is written when the guide is removed, so its presence means the guide was
        // already dismissed and it is not shown again.
        if (CacheDeful.getConfigId(13) != null) {
            return;
        }
        // Posting with no delay defers building the guide until the current message on this thread
        // finishes, instead of running it inside initData.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation enterAnimation = new AlphaAnimation(0f, 1f);
                enterAnimation.setDuration(600);
                enterAnimation.setFillAfter(true);
                Animation exitAnimation = new AlphaAnimation(1f, 0f);
                exitAnimation.setDuration(600);
                exitAnimation.setFillAfter(true);
                // alwaysShow(true) makes the library show the guide regardless of its own record
                // for the label, leaving config 13 as the only once-only check.
                NewbieGuide.with(getActivity())
                        .setLabel("grid_view_guide")
                        .alwaysShow(true)//总是显示，调试时可以打开
                        .setOnGuideChangedListener(new OnGuideChangedListener() {
                            @Override
                            public void onShowed(Controller controller) {

                            }

                            @Override
                            public void onRemoved(Controller controller) {
                                CacheDeful.saveConfig(new ConfigEntity(13, "体重图表"));
                            }
                        }) //设置监听
                        .addGuidePage(GuidePage.newInstance()
                                .setLayoutRes(R.layout.view_guide_rv2, R.id.konwe)
                                .addHighLight(chart, HighLight.Shape.RECTANGLE, 20)
                                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                    @Override
                                    public void onLayoutInflated(View view, Controller controller) {
                                        TextView tipView = view.findViewById(R.id.tv);

                                        tipView.setText("体重的记录图表，双击可放大查看");
                                        // Tapping the tip text opens SetTimeActivity, and the page
                                        // cannot be dismissed by tapping elsewhere.
                                        tipView.setOnClickListener(v -> {
                                            SetTimeActivity.start(context);
                                        });

                                    }
                                })


                                .setEverywhereCancelable(false)//是否点击任意地方跳转下一页，默认为true
                                .setEnterAnimation(enterAnimation)//进入动画
                                .setExitAnimation(exitAnimation))//退出动画
                        .show();

            }
        }, 0);


    }

}
