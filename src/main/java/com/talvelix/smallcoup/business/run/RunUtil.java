/*
 * Keeps the current weight, the daily water target and today's intake from config entries, and
 * updates them through dialogs. refresh reads all three from CacheDeful. On confirm, updateWeight
 * and addWater save the new value, call refresh, then call the caller's callback, so the getters
 * already show the saved data when the callback runs.
 */
package com.talvelix.smallcoup.business.run;

import android.content.Context;

import com.talvelix.smallcoup.base.utils.time.TimeUtil;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.entity.ConfigEntity;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.entity.WeightEntity;

/**
 * 首页的体重和喝水数据：当前体重（配置 9），喝水目标（配置 6，默认 1500ml），
 * 今天已喝的水（配置 7，key 是当天日期，换天从 0 开始）
 */
public class RunUtil {

    public interface DataCallback {
        void call();
    }

    private Context context;
    private float currentWeight;
    private int drinkingCup;
    private int totleWater;

    public RunUtil(Context context) {
        this.context = context;
        refresh();
    }

    public void refresh() {
        ConfigEntity weight = CacheDeful.getConfigId(9);
        // Stored as text. A missing entry gives 0, and content that is not a number throws
        // NumberFormatException.
        currentWeight = weight != null ? Float.parseFloat(weight.getContent()) : 0F;
        ConfigEntity target = CacheDeful.getConfigId(6);
        totleWater = target != null ? Integer.parseInt(target.getContent()) : 1500;
        ConfigEntity drink = CacheDeful.getConfigId(7);
        // Intake counts only if the entry's key equals today's date string. Yesterday's entry
        // reads as 0, so the total restarts each day without clearing storage.
        drinkingCup = drink != null && TimeUtil.getYYMMDDdate().equals(drink.getKey()) ? Integer.parseInt(drink.getContent()) : 0;
    }

    public float getCurrentWeight() {
        return currentWeight;
    }

    public int getDrinkingCup() {
        return drinkingCup;
    }

    public int getTotleWater() {
        return totleWater;
    }

    /**
     * 记录当前体重，同时存一条今天的体重记录
     */
    public void updateWeight(DataCallback callback) {
        // Both rulers start at the current weight. With updateWeight set, the dialog shows one
        // ruler and returns its value twice.
        WeightDialog weightDialog = new WeightDialog(context, currentWeight, currentWeight);
        weightDialog.updateWeight();
        weightDialog.setCallWeight((weightNum, targetWeight) -> {
            User user = CacheDeful.getUser();
            CacheDeful.saveConfig(new ConfigEntity(9, weightNum + ""));
            // Also stores a dated weight record, with user id 0 when nobody is logged in.
            CacheDeful.saveWeight(new WeightEntity(weightNum, TimeUtil.getDateEN(), user != null ? user.id : 0,
                    TimeUtil.getYYMMDDdate()));
            refresh();
            callback.call();
        });
        weightDialog.show();
    }

    /**
     * 选一杯水的量，加到今天已喝的水里
     */
    public void addWater(DataCallback callback) {
        DrinkDialog drinkDialog = new DrinkDialog(context, 200, 1000, "喝水", "ml");
        drinkDialog.setCallDrink(num -> {
            // Reloads first so the sum builds on the stored value, e.g. stored 400 plus a chosen
            // 200 saves 600 under today's key. If the day changed while the dialog was open, it
            // saves just 200.
            refresh();
            CacheDeful.saveConfig(new ConfigEntity(7, (drinkingCup + num) + "", TimeUtil.getYYMMDDdate()));
            // Reloads again so getDrinkingCup returns the saved total when the callback redraws.
            refresh();
            callback.call();
        });
        drinkDialog.show();
    }
}
