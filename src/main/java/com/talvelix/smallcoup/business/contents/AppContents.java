package com.talvelix.smallcoup.business.contents;

import com.talvelix.smallcoup.business.entity.JobType;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用常量
 */
public class AppContents {

    /**
     * 动作和课程视频的本地目录（以 / 结尾），应用启动时设置
     */
    public static String VIDEO_FILE_MOTION;

    /**
     * 固定的选项列表
     */
    public static class ListData {

        public static List<JobType> getJobs() {
            List<JobType> jobs = new ArrayList<>();
            String[] names = {"学生", "IT/互联网", "教师", "医护", "公务员", "金融", "销售", "自由职业", "其他"};
            for (int i = 0; i < names.length; i++)
                jobs.add(new JobType(i + 1, names[i]));
            return jobs;
        }
    }
}
