/*
 * Shows one day's diet plan as five meal lists and lets the user switch between two plans. One is
 * the standard plan passed in by start; the other is an alternative plan taken from a bundled JSON
 * asset. initData reads the plan and day from the intent, shows the plan and parses the asset
 * list. The two button handlers then swap which plan is shown and which button looks selected, and
 * the alternative plan is picked on first use and cached in sushiEntity.
 */
package com.talvelix.smallcoup.business.run;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.activity.BaseActivity;
import com.talvelix.smallcoup.base.view.TitleBar;
import com.talvelix.smallcoup.business.entity.DietEntity;
import com.talvelix.smallcoup.business.utils.AssetUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class CookBookDetailsActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.breakfastTv)
    TextView breakfastTv;
    @BindView(R.id.secondBreakfastTv)
    TextView secondBreakfastTv;

    @BindView(R.id.lunchTv)
    TextView lunchTv;
    @BindView(R.id.afternoonSnackTv)
    TextView afternoonSnackTv;

    @BindView(R.id.dinnerTv)
    TextView dinnerTv;

    @BindView(R.id.sushi)
    Button sushiBtn;
    @BindView(R.id.biaozhun)
    Button biaozhun;
    /**
     * Day number taken from the "type" extra. It is 0 when the extra is absent, which also leaves
     * the title bar's title unchanged.
     */
    private int day;
    private DietEntity entity;
    private List<DietEntity> veganList;
    private DietEntity sushiEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.cook_book_details;
    }

    @Override
    public void initData() {
        entity = (DietEntity) getIntent().getSerializableExtra("data");
        // Must be read before showData below, which builds the title from it.
        day = getIntent().getIntExtra("type", 0);
        showData(entity);
        // The alternative list is loaded only after the first display, so the screen always opens
        // on the standard plan.
        String json = AssetUtils.getJson(this, "diet_vegans_zh.json");
        veganList = parseData(json);

    }

    @Override
    public void initEvent() {

    }

    public static void start(Context context, DietEntity entity, int day) {
        Intent intent = new Intent(context, CookBookDetailsActivity.class);
        intent.putExtra("data", entity);
        intent.putExtra("type", day);
        context.startActivity(intent);

    }

    @Override
    public void initView() {

    }

    public void showData(DietEntity entity) {
        // Titles the screen with the day number; for example, day 3 gives "第3天".
        if (day > 0) {
            titleBar.setTitle("第" + day + "天");
        }
        // A null plan leaves all five meal texts as they were, so when no alternative plan is
        // available the previous plan stays on screen.
        if (entity != null) {


            StringBuilder stringBuilderBreakfast = new StringBuilder();
            for (String s : entity.getBreakfast()) {
                // Each item becomes a bullet followed by a blank line, so items "A" and "B" render
                // as "·A\n\n·B\n\n".
                stringBuilderBreakfast.append("·").append(s).append("\n\n");
            }
            breakfastTv.setText(stringBuilderBreakfast.toString());
            StringBuilder stringBuilderSecondBreakfast = new StringBuilder();
            for (String s : entity.getSecondBreakfast()) {
                stringBuilderSecondBreakfast.append("·").append(s).append("\n\n");
            }
            secondBreakfastTv.setText(stringBuilderSecondBreakfast.toString());

            StringBuilder stringBuilderLunch = new StringBuilder();
            for (String s : entity.getLunch()) {
                stringBuilderLunch.append("·").append(s).append("\n\n");
            }
            lunchTv.setText(stringBuilderLunch.toString());
            StringBuilder stringBuilderAfternoonSnack = new StringBuilder();
            for (String s : entity.getAfternoonSnack()) {
                stringBuilderAfternoonSnack.append("·").append(s).append("\n\n");
            }
            afternoonSnackTv.setText(stringBuilderAfternoonSnack.toString());
            StringBuilder stringBuilderDinner = new StringBuilder();
            for (String s : entity.getDinner()) {
                stringBuilderDinner.append("·").append(s).append("\n\n");
            }
            dinnerTv.setText(stringBuilderDinner.toString());


        }
    }

    /**
     * 解析json
     */
    public ArrayList<DietEntity> parseData(String json) {//Gson 解析
        ArrayList<DietEntity> detail = new ArrayList<>();
        // Any parsing failure is printed and ends the loop, so the caller gets the entries parsed
        // before the failure, or an empty list.
        try {
            JSONArray data = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                DietEntity entity = gson.fromJson(data.optJSONObject(i).toString(), DietEntity.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    @OnClick(R.id.biaozhun)
    public void biaozhun() {
        // Shows the plan from the intent again; that plan is assigned only in initData.
        showData(entity);
        sushiBtn.setBackgroundResource(R.drawable.login_user_defule_bg);
        sushiBtn.setTextColor(getResources().getColor(R.color.c_333333));
        biaozhun.setBackgroundResource(R.drawable.login_select_btn_bg_round);
        biaozhun.setTextColor(getResources().getColor(com.just.agentweb.R.color.white));

    }

    @OnClick(R.id.sushi)
    public void sushi() {
        if (sushiEntity == null) {
            // Only a list of exactly 30 plans is used, indexed by day minus one: day 1 takes index
            // 0 and day 30 takes index 29. With any other size, sushiEntity stays null and the
            // lookup is tried again on the next click.
            if (veganList.size() == 30) {
                sushiEntity = veganList.get(day - 1);
            }
        }


        showData(sushiEntity);
        // The selected button gets the round background and white text, while the other button
        // goes back to the default background and dark text; biaozhun applies the mirror image of
        // this.
        sushiBtn.setBackgroundResource(R.drawable.login_select_btn_bg_round);
        sushiBtn.setTextColor(getResources().getColor(com.just.agentweb.R.color.white));
        biaozhun.setBackgroundResource(R.drawable.login_user_defule_bg);
        biaozhun.setTextColor(getResources().getColor(R.color.c_333333));
    }

}
