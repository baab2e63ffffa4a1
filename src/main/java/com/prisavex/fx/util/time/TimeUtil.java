package com.prisavex.fx.util.time;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.DisplayDateUtils;

public class TimeUtil {
    /** A date of this year, and of an earlier year, when DateDistance gives "". */
    public static final SimpleDateFormat DATE_FORMAT_DATE_MONTH = DisplayDateUtils.sameYearFormat;
    public static final SimpleDateFormat DATE_FORMAT_DATE_YEAR = DisplayDateUtils.otherYearFormat;

    /** "刚刚", "5分钟前", … up to a week before now, else "" (see DisplayDateUtils.getTimeAgo). */
    public static String DateDistance(Date date, Date now) {
        return DisplayDateUtils.getTimeAgo(date, now);
    }

    /** A timestamp as "yyyy/MM/dd" (hotel check-in and check-out). */
    public static String formatTime3(long time) {
        return DisplayDateUtils.formatTime(time);
    }

    /** Whole hours since the given time. */
    public static long getHour(long time) {
        return (System.currentTimeMillis() - time) / (60 * 60 * 1000L);
    }

    /** A message time, as the message lists show it (see DisplayDateUtils.formatTime). */
    public static String toMessageDateFormat(String time) {
        return DisplayDateUtils.formatTime(time);
    }
}
