/*
 * Error logging with a fixed default tag; String.valueOf turns a null message into "null".
 */
package com.talvelix.smallcoup.base.utils.log;

/**
 * 调试日志
 */
public class L {

    private static final String TAG = "smallcoup";

    public static void e(String msg) {
        android.util.Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }
}
