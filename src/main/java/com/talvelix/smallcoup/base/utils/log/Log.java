/*
 * Debug and error logging with caller tags; null messages are logged as "null".
 */
package com.talvelix.smallcoup.base.utils.log;

/**
 * 带标签的日志
 */
public class Log {

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }
}
