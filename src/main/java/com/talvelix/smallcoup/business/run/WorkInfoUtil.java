/*
 * Sums work-time records into today's total and an overall total, and maps each record's date to
 * its id. Both constructors call get, which loads every record from CacheDeful when the list is
 * empty, so passing an empty list behaves like the no-argument constructor.
 */
package com.talvelix.smallcoup.business.run;

import com.talvelix.smallcoup.base.utils.time.TimeUtil;
import com.talvelix.smallcoup.business.CacheDeful;
import com.talvelix.smallcoup.business.entity.WorkTimeEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 统计训练时间
 */

public class WorkInfoUtil {
    List<WorkTimeEntity> list = new ArrayList<>();
    private long todyTotleTime = 0L;
    private long totleTime = 0L;
    private HashMap<String, String> workHash = new HashMap<>();

    public WorkInfoUtil() {
        get();
    }

    public WorkInfoUtil(List<WorkTimeEntity> temlist) {
        list.clear();
        list.addAll(temlist);
        get();
    }

    public WorkInfoUtil get() {
        todyTotleTime = 0;
        totleTime = 0;
        workHash.clear();
        // get reloads only when the list is empty, so a repeated call on a filled list recomputes
        // from the same records.
        if (list.size() <= 0) {
            list.addAll(CacheDeful.getWorkTimeEntity());
        }

        if (list != null) {
            for (WorkTimeEntity time : list) {
                // A record counts toward today when its date string equals today's date in
                // TimeUtil's Chinese format.
                if (TimeUtil.getYYMMDDChinese(new Date(System.currentTimeMillis())).equals(time.getTodyDate())) {
                    todyTotleTime += time.getTodyWorkTotleTime();
                }
                totleTime += time.getTodyWorkTotleTime();
                // When several records share a date, the id of the last one wins.
                workHash.put(time.getTodyDate(), time.getId() + "");
            }
        }
        return this;
    }

    public List<WorkTimeEntity> getList() {
        return list;
    }


    /**
     * 训练记录总数
     */
    public int getWorkTotleNum() {
        return list.size();
    }

    /**
     * 今日总计训练时间 分钟
     */
    public int getTodyTotleTime() {
        // Integer division truncates: a total of 150 gives 2.
        return (int) (todyTotleTime / 60);
    }

    /**
     * 总计训练时间 分钟
     */
    public int getTotleTime() {
        return (int) (totleTime / 60);
    }

    public HashMap<String, String> getWorkHash() {
        return workHash;
    }
}
