/*
 * Formats and parses times with SimpleDateFormat, converting between epoch milliseconds, Date
 * objects and strings. Each method builds a new formatter from the pattern it is given or defaults
 * to the DATE_FORMAT_1 layout, and the current-time methods read System.currentTimeMillis.
 */
package com.prisavex.fx.activity.im.base.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BLSDateUtil {
    /**
     * Pattern strings for SimpleDateFormat; DATE_FORMAT_1 is the layout used by
     * getDateString(Date).
     */
    public static final String DATE_FORMAT_1 = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_FORMAT_2 = "yyyy-MM-dd";
    public static final String DATE_FORMAT_3 = "yyyyMMdd-HHmmss";
    public static final String DATE_FORMAT_4 = "yyyyMMdd";
    public static final String DATE_FORMAT_5 = "HH:mm";
    public static final String DATE_FORMAT_6 = "yyyyMMddHHmmss";
    public static final String DATE_FORMAT_7 = "HHmmss";

    public static String getCurrentTime(String pattern) {
        SimpleDateFormat sf = new SimpleDateFormat(pattern);
        return getTime(getCurrentTime(), sf);
    }

    /**
     * 获取毫秒数对应的格式化时间字符串
     */
    public static String getTime(long time, SimpleDateFormat sf) {
        return sf.format(new Date(time));
    }

    public static String getCurrentTime(long time) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return getTime(time, sf);
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static String getCurrentTimeInString() {
        // Formats the current milliseconds as yyyy-MM-dd HH:mm:ss, the text that
        // DateUtils.getDateDetail parses back to find today.
        return getCurrentTime(getCurrentTime());
    }

    /**
     * 获取时间对应的毫秒数
     */
    public static long getTime(String date, SimpleDateFormat sf) {
        // Zero is returned for a null or empty date and for text the formatter cannot parse; the
        // ParseException is only printed, never rethrown.
        Long cTime = (long) 0;
        if (!TextUtils.isEmpty(date))
            try {
                cTime = sf.parse(date).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        return cTime;
    }

    /**
     * 获取指定时间的指定格式
     */
    public static String getDateString(Date date, String sdf) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(sdf);
        return simpleDateFormat.format(date);
    }

    /**
     * 获得指定时间的 yyyy-MM-dd HH:mm:ss 格式字符串
     */
    public static String getDateString(Date date) {
        return getDateString(date, DATE_FORMAT_1);
    }

}
