/*
 * Date helpers: fixed patterns formatted in the China locale, parsing back to epoch milliseconds,
 * the 30-day date list for the weight chart, and a readable duration string.
 */
package com.talvelix.smallcoup.base.utils.time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;

/**
 * 日期和时长格式
 */
public class TimeUtil {

    /**
     * 体重图表显示的天数
     */
    private static final int CHART_DAYS = 30;

    /**
     * A new SimpleDateFormat per call because instances are not thread-safe and must not be
     * shared.
     */
    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String getYYMMDDdate() {
        return getYYMMDDdate(new Date());
    }

    public static String getYYMMDDdate(Date date) {
        return format("yyyy-MM-dd", date);
    }

    public static String getYYMMDDChinese(Date date) {
        return format("yyyy年MM月dd日", date);
    }

    public static String getDateEN() {
        return format("yyyy-MM-dd HH:mm:ss", new Date());
    }

    public static String getDateDD() {
        return format("dd", new Date());
    }

    public static String getYYMM(Date date) {
        return format("yyyy/MM", date);
    }

    /**
     * 月份，体重图表按月汇总用
     */
    public static String getYearMonth(long time) {
        return format("yyyy-MM", new Date(time));
    }

    /**
     * 图表横轴的日期
     */
    public static String getMonthDay(long time) {
        return format("MM/dd", new Date(time));
    }

    public static long getStringToDate(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            // 0 is also a valid epoch time, so callers cannot tell a failed parse from that
            // instant.
            return 0;
        }
    }

    /**
     * 最近 30 天（含今天），从最早的一天开始
     */
    public static LinkedList<String> getDate() {
        LinkedList<String> list = new LinkedList<>();
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < CHART_DAYS; i++) {
            // Stepping back from today while adding at the front leaves the list in ascending
            // order: index 0 is 29 days ago and the last entry is today.
            list.addFirst(getYYMMDDdate(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        return list;
    }

    /**
     * 时长：毫秒转为 “1小时2分3秒”
     */
    public static String getSmartTime(long millis) {
        // E.g. 3723000 ms is 3723 s, giving 1 hour, 2 minutes, 3 seconds ("1小时2分3秒"); zero parts
        // are skipped, so 3600000 gives "1小时", and anything under one second gives "0秒".
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        seconds = seconds % 60;
        StringBuilder builder = new StringBuilder();
        if (hours > 0)
            builder.append(hours).append("小时");
        if (minutes > 0)
            builder.append(minutes).append("分");
        if (seconds > 0 || builder.length() == 0)
            builder.append(seconds).append("秒");
        return builder.toString();
    }
}
