/*
 * Second setup page, where the user toggles which body parts to train. Each tap handler switches
 * one button between the selected and unselected backgrounds and adds or removes one or more
 * name-to-code entries in partsList. One key per button acts as that button's toggle flag. next
 * requires at least one entry, joins the names into a comma-separated string and passes it to
 * InitWorkActivity before advancing. The TextView fields must be set before any handler runs.
 */
package com.talvelix.smallcoup.business.initwork.fragment;

import android.text.TextUtils;
import android.widget.TextView;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.base.mvp.ui.fragment.BaseFragment;
import com.talvelix.smallcoup.base.utils.log.L;
import com.talvelix.smallcoup.base.utils.toast.CommonUtil;
import com.talvelix.smallcoup.business.initwork.InitWorkActivity;

import java.util.HashMap;
import java.util.function.BiConsumer;

/**
 * 用户信息设置第二页
 */
public class Init2PartFragment extends BaseFragment {

    /**
     * Maps each selected part name to a numeric code string. One button can own several keys: the
     * whole-body button owns five, with codes 0 and 9 to 12.
     */
    HashMap<String,String> partsList=new HashMap<>();
    /**
     * Rebuilt in next from the keys of partsList every time the user moves on.
     */
    private String parts;
    public static Init2PartFragment getInstance() {
        return new Init2PartFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.init_part_fragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
    TextView bodyFullTv;//身体
    TextView armsAndShouldersTv;//手臂和肩
    TextView breastTv;//胸部
    TextView backsideTv;//背部
    TextView abdomenTv;//腹部
    TextView thighTv;//臀部和腿
    TextView loseWeightTv;//减肥塑形

    /**
     * These strings are both the map keys and the names joined into the string sent to the
     * activity, so changing a value changes what setParts receives.
     */
    private String bodyFull="全身";
    private String bodyFull1="简易健身";
    private String bodyFull2="上半身";
    private String bodyFull3="下半身";
    private String bodyFull4="屈身体";
    private String arms="臂";
    private String shoulders="肩";
    private String breast="胸";
    private String backside="背";
    private String abdomen="腹";
    private String thigh="腿";
    private String loseWeight="塑形";
    private String loseWeight1="瘦";

    public void bodyFull(){
        // Only the first key is checked, because this method always adds or removes the other four
        // together with it.
        if (!  partsList.containsKey(bodyFull)){
            bodyFullTv.setBackgroundResource(R.drawable.sex_btn_blu_round_bg);
            partsList.put(bodyFull,"0");
            partsList.put(bodyFull1,"9");
            partsList.put(bodyFull2,"10");
            partsList.put(bodyFull3,"11");
            partsList.put(bodyFull4,"12");
        }else {
            bodyFullTv.setBackgroundResource(R.drawable.sex_btn_round_bg);
            partsList.remove(bodyFull);
            partsList.remove(bodyFull1);
            partsList.remove(bodyFull2);
            partsList.remove(bodyFull3);
            partsList.remove(bodyFull4);
        }
    }

    public void armsAndShoulders(){
        // The arms key alone decides the toggle; shoulders is added and removed together with it.
        if (!  partsList.containsKey(arms)){
           armsAndShouldersTv.setBackgroundResource(R.drawable.sex_btn_blu_round_bg);
            partsList.put(arms,"1");
            partsList.put(shoulders,"2");
        }else {
            armsAndShouldersTv.setBackgroundResource(R.drawable.sex_btn_round_bg);
            partsList.remove(arms);
            partsList.remove(shoulders);
        }
    }

    public void breast(){
        if (!  partsList.containsKey(breast)){
           breastTv.setBackgroundResource(R.drawable.sex_btn_blu_round_bg);
            partsList.put(breast,"3");
        }else {
            breastTv.setBackgroundResource(R.drawable.sex_btn_round_bg);
            partsList.remove(breast);
        }
    }

    public void backside(){
        if (!  partsList.containsKey(backside)){
            backsideTv.setBackgroundResource(R.drawable.sex_btn_blu_round_bg);
            partsList.put(backside,"4");
        }else {
            backsideTv.setBackgroundResource(R.drawable.sex_btn_round_bg);
            partsList.remove(backside);
        }
    }

    public void abdomen(){
        if (!  partsList.containsKey(abdomen)){
            abdomenTv.setBackgroundResource(R.drawable.sex_btn_blu_round_bg);
            partsList.put(abdomen,"5");
        }else {
            abdomenTv.setBackgroundResource(R.drawable.sex_btn_round_bg);
            partsList.remove(abdomen);
        }
    }

    public void thigh(){
        if (!  partsList.containsKey(thigh)){
          thighTv.setBackgroundResource(R.drawable.sex_btn_blu_round_bg);
            partsList.put(thigh,"6");
        }else {
            thighTv.setBackgroundResource(R.drawable.sex_btn_round_bg);
            partsList.remove(thigh);
        }
    }

    public void loseWeight(){
        // This one button owns two keys, with codes 7 and 8; loseWeight alone decides the toggle.
        if (!  partsList.containsKey(loseWeight)){
            loseWeightTv.setBackgroundResource(R.drawable.sex_btn_blu_round_bg);
            partsList.put(loseWeight,"7");
            partsList.put(loseWeight1,"8");

        }else {
            loseWeightTv.setBackgroundResource(R.drawable.sex_btn_round_bg);
            partsList.remove(loseWeight);
            partsList.remove(loseWeight1);

        }

    }
    public void next(){
        // An empty map means no button is currently selected, so the toast stops the flow here.
        if (partsList.size()<=0){
            CommonUtil.showShortToast(context,"请至少选择一个");
            return;
        }
        // Only the keys (names) go into parts, not the codes. Their order follows HashMap
        // iteration, not tap order. For example, breast then abdomen can give "胸,腹" or "腹,胸".
        parts = null;
        // Map.forEach with a BiConsumer is a Java 8 API, which on Android needs API level 24 or
        // higher.
        partsList.forEach(new BiConsumer<String, String>() {
            @Override
            public void accept(String s, String s2) {
                // Logs each name and code pair at error level.
                L.e("===============:"+s+","+s2);
                // TextUtils.isEmpty treats the null reset above as empty, so the first key is
                // taken without a leading comma.
                parts=TextUtils.isEmpty(parts)?s:parts+","+s;
            }
        });

        // If the host is not InitWorkActivity, the string is built but never delivered.
        if (getActivity() instanceof InitWorkActivity) {
            ((InitWorkActivity)getActivity()).setParts(parts);
            ((InitWorkActivity)getActivity()).nextPage();
        }
    }
}
