/*
 * Persists workout settings as an xUtils table whose column defaults match the static defaults in
 * WorkSettingConfig, which copies the first stored row into its statics when loading.
 */
package com.talvelix.smallcoup.business.entity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "WorkSettingConfigEntity")
public class WorkSettingConfigEntity {

    /**
     * autoGen is false and the id starts at 1, so every new instance uses id 1 unless it is
     * changed.
     */
    @Column(name = "id", isId = true, autoGen = false)
    public int id = 1;

    @Column(name = "cycleIndex")
    public int cycleIndex = 1;

    //倒计时提示音
    @Column(name = "taktTime")
    public int taktTime = 10;

    //跑步倒计时
    @Column(name = "runTime")
    public int runTime = 30;

    //性别
    @Column(name = "sex")
    public String sex = "M";

    //中间倒计时
    @Column(name = "middleTime")
    public long middleTime = 3;

    @Column(name = "showWater")
    public int showWater = 1;

    //显示体重
    @Column(name = "showWeight")
    public int showWeight = 1;

    //是否显示动作语音
    @Column(name = "isTts")
    public int isTts = 1;
}
