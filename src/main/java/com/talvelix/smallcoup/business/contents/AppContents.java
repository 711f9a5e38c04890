/*
 * Static app constants and lookup tables. VIDEO_FILE_MOTION is null until CoupApplication.onCreate
 * sets it. The TTS map is built from a string-array resource on first use and then cached. Muscle
 * names are looked up by type index, with bounds checking.
 */
package com.talvelix.smallcoup.business.contents;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.business.CoupApplication;
import com.talvelix.smallcoup.business.entity.JobType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 应用常量
 */
public class AppContents {

    /**
     * 动作和课程视频的本地目录（以 / 结尾），应用启动时设置
     */
    public static String VIDEO_FILE_MOTION;

    /**
     * 训练没有图标时随机用的图
     */
    public static int[] RunCustomids = {R.drawable.run_custom1, R.drawable.run_custom2, R.drawable.run_custom3};

    public static class ListData {

        /**
         * 首页的励志语
         */
        public static List<String> getListMJ() {
            // Arrays.asList returns a fixed-size list, so callers cannot add or remove items.
            return Arrays.asList("坚持下去，汗水不会辜负你", "每天进步一点点", "今天的努力是明天的底气",
                    "动起来，比什么都重要", "自律给你自由");
        }

        /**
         * 职业选项
         */
        public static List<JobType> getJobs() {
            List<JobType> jobs = new ArrayList<>();
            String[] names = {"学生", "IT/互联网", "教师", "医护", "公务员", "金融", "销售", "自由职业", "其他"};
            // Ids start at 1: "学生" gets 1 and "其他" gets 9.
            for (int i = 0; i < names.length; i++)
                jobs.add(new JobType(i + 1, names[i]));
            return jobs;
        }
    }

    private static Map<String, String> ttsTextMap;

    /**
     * 动作名 → 语音提示（资源 tts_texts，每项 "动作名|提示"）
     */
    public static Map<String, String> getTTSTextMap() {
        // Built on the first call and reused after that, so later changes to the resource array
        // are not seen.
        if (ttsTextMap == null) {
            ttsTextMap = new HashMap<>();
            for (String item : CoupApplication.getApp().getResources().getStringArray(R.array.tts_texts)) {
                // The limit of 2 splits at the first "|" only, so a hint may itself contain "|".
                // An item with no "|" throws ArrayIndexOutOfBoundsException at pair[1]. With a
                // repeated name, the later item wins.
                String[] pair = item.split("\\|", 2);
                ttsTextMap.put(pair[0], pair[1]);
            }
        }
        return ttsTextMap;
    }

    /**
     * 动作的肌肉类型（foto.json 的 type 0..10）
     */
    public static class MOTION_MUSCLE {
        private static final String[] NAMES = {"胸部", "背部", "肩部", "二头肌", "三头肌", "腹部", "腿部", "臀部", "小腿", "前臂", "全身"};

        public static String getMuscleType(int type) {
            // Example: type 3 gives "二头肌", while -1 or 11 gives "".
            return type >= 0 && type < NAMES.length ? NAMES[type] : "";
        }
    }
}
