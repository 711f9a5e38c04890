package com.talvelix.smallcoup.business.contents;

import com.talvelix.fitness.R;
import com.talvelix.smallcoup.business.CoupApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * 应用常量
 */
public class AppContents {

    /**
     * 动作和课程视频的本地目录（以 / 结尾），应用启动时设置
     */
    public static String VIDEO_FILE_MOTION;

    private static Map<String, String> ttsTextMap;

    /**
     * 动作名 → 语音提示（资源 tts_texts，每项 "动作名|提示"）
     */
    public static Map<String, String> getTTSTextMap() {
        if (ttsTextMap == null) {
            ttsTextMap = new HashMap<>();
            for (String item : CoupApplication.getApp().getResources().getStringArray(R.array.tts_texts)) {
                String[] pair = item.split("\\|", 2);
                ttsTextMap.put(pair[0], pair[1]);
            }
        }
        return ttsTextMap;
    }
}
