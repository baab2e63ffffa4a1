/*
 * Turns timestamps and date strings into the short Chinese labels shown in chat and feed lists,
 * such as today, tomorrow, yesterday, weekday names, minutes ago or a full date. getDateDetail and
 * getChatTimeStrByDate parse strings and hand off to the label builders, while getChatTimeStr and
 * getFeedTimeStr take seconds or milliseconds, telling them apart by comparing digit counts with
 * the current clock. Other helpers reformat dashed dates with dots, split durations into minutes
 * and seconds, and insert separators into compact date and time strings. Each call builds its own
 * SimpleDateFormat and Calendar, so no state is shared between calls.
 */
package com.prisavex.fx.activity.im.base.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间转换工具类
 */
public class DateUtils {

    //今天
    public static final String TODAY = "今天";
    //明天
    public static final String TOMORROW = "明天";
    //周日
    public static final String SUNDAY = "周日";
    //周一
    public static final String MONDAY = "周一";
    //周二
    public static final String TUESDAY = "周二";
    //周三
    public static final String WEDNESDAY = "周三";
    //周四
    public static final String THURSDAY = "周四";
    //周五
    public static final String FRIDAY = "周五";
    //周六
    public static final String SATURDAY = "周六";

    /**
     * 获取日期具体意义
     **/
    public static String getDateDetail(String dateTime) {
        Calendar today = Calendar.getInstance();
        Calendar dateTimeCalendar = Calendar.getInstance();
        int days = 0;

        // Parsing with a date-only pattern reads the leading yyyy-MM-dd and ignores any trailing
        // time, so both calendars land on midnight of their day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        try {
            // Today is found by formatting the current time and parsing it back through the
            // date-only pattern, which drops the clock part.
            today.setTime(format.parse(BLSDateUtil.getCurrentTimeInString()));
            today.set(Calendar.HOUR, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            dateTimeCalendar.setTime(format.parse(dateTime));
            dateTimeCalendar.set(Calendar.HOUR, 0);
            dateTimeCalendar.set(Calendar.MINUTE, 0);
            dateTimeCalendar.set(Calendar.SECOND, 0);
        } catch (ParseException e) {
            e.printStackTrace();
            // A dateTime that does not start with yyyy-MM-dd gives null instead of a label.
            return null;
        }

        // Whole days between the two midnights: a dateTime one day after today gives 86400000 /
        // 86400000 = 1, and a past day gives a negative count.
        days = (int) ((dateTimeCalendar.getTimeInMillis() - today.getTimeInMillis()) / (1000 * 60 * 60 * 24));

        return showDateDetail(days, dateTimeCalendar, dateTime);
    }

    private static String showDateDetail(int days, Calendar c, String dateTime) {
        // Builds the month-day prefix from the raw text: an input whose second dash field is 04
        // and third is "21 10:00" gives 04月21日. The input needs at least two dashes or the index
        // lookup throws.
        String dateStr = dateTime.split("-")[1] + "月" + dateTime.split("-")[2].split(" ")[0] + "日";
        // Zero and one map to the fixed labels; every other count, negative ones for past days
        // included, gives the prefix followed by the weekday of the parsed date.
        switch (days) {
            case 0:
                return TODAY;
            case 1:
                return TOMORROW;
            default:
                switch (c.get(Calendar.DAY_OF_WEEK)) {
                    case Calendar.SUNDAY:
                        return dateStr + SUNDAY;
                    case Calendar.MONDAY:
                        return dateStr + MONDAY;
                    case Calendar.TUESDAY:
                        return dateStr + TUESDAY;
                    case Calendar.WEDNESDAY:
                        return dateStr + WEDNESDAY;
                    case Calendar.THURSDAY:
                        return dateStr + THURSDAY;
                    case Calendar.FRIDAY:
                        return dateStr + FRIDAY;
                    case Calendar.SATURDAY:
                        return dateStr + SATURDAY;
                }
                break;
        }
        return null;
    }


    /**
     * 获取时间字符串（格式：2015.04.21）
     *
     * @param time 秒数或13位毫秒数
     */
    public static String getTimeStr(String time) {
        // Null or empty input yields the current date in yyyy.MM.dd form.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        if (TextUtils.isEmpty(time)) {
            return format.format(new Date());
        }

        String retTimeStr = time.trim();
        // A 13-character value is read as milliseconds; anything else gets three zeros appended,
        // so a 10-digit seconds value becomes milliseconds.
        try {
            //获取毫秒数时间戳（Long型）
            long longTime =
                    time.length() == 13 ? Long.parseLong(time) : Long.parseLong(time + "000");
            retTimeStr = format.format(new Date(longTime));
        } catch (Exception e) {
            // When the text is not a number, the trimmed input is kept, shortened to its first 11
            // characters if longer than 10.
            e.printStackTrace();

            // 截取格式：2015-04-21
            if (retTimeStr.length() > 10) {
                retTimeStr = retTimeStr.substring(0, 11);
            }
        }
        return retTimeStr;
    }

    public static String getTime(String timeStr) {
        // Only text with a dash is converted: the part before the first space has every dash
        // replaced by a dot; text without a dash gives an empty string.
        if (timeStr.contains("-")) {
            if (timeStr.contains(" "))
                return timeStr.split(" ")[0].replace("-", ".");
            else
                return timeStr.replace("-", ".");
        }
        return "";
    }

    /**
     * 将毫秒数换算成分秒
     */
    public static String showTime(final long timeConsuming) {
        long MSEC = 1000;
        long MMSEC = 60000;
        long HHMSEC = 3600000;
        long DDHHMSEC = 86400000;

        // Peels off whole days, then hours, minutes and seconds; only minutes and seconds reach
        // the result, so 125000 ms gives mm 2, ss 5 and 2分05秒, while minutes stay unpadded.
        long dd = (timeConsuming / DDHHMSEC);
        long hh = (timeConsuming - (dd * DDHHMSEC)) / HHMSEC;
        String strhh = hh + "";
        if (hh < 10) {
            strhh = "0" + hh;
        }
        long mm = (timeConsuming - (dd * DDHHMSEC) - (hh * HHMSEC)) / MMSEC;
        String strmm = mm + "";
        long ss = (timeConsuming - (dd * DDHHMSEC) - (hh * HHMSEC) - (mm * MMSEC)) / MSEC;
        String strss = ss + "";
        // Seconds are padded to two digits; the zero case and the single-digit case yield the same
        // form.
        if (ss < 10) {
            if (ss == 0) {
                strss = "00";
            } else {
                strss = "0" + ss;
            }
        }
        return strmm + "分" + strss + "秒";
    }

    /**
     * 判断5分钟内是否显示具体时间
     */
    public static boolean isShow(final long time) {
        long DDHHMSEC = 86400000;
        long HHMSEC = 3600000;
        long MMSEC = 60000;
        long dd = (time / DDHHMSEC);
        long hh = (time - (dd * DDHHMSEC)) / HHMSEC;
        long mm = (time - (dd * DDHHMSEC) - (hh * HHMSEC)) / MMSEC;
        // True when the remainder after whole days is under five minutes: 299999 ms gives true,
        // 300000 gives mm 5 and false, and 86460000 (one day plus a minute) gives true.
        return hh == 0 && mm < 5;
    }

    /**
     * 分割日历时间
     */
    public static String dateTimeSplit(String date, String time) {
        try {
            StringBuffer dateSp = new StringBuffer(date);
            // The second dot goes at index 7 because the first has already shifted the month one
            // place right, turning yyyyMMdd into yyyy.MM.dd; the time likewise becomes HH:mm:ss.
            dateSp.insert(4, ".");//插入字符
            dateSp.insert(7, ".");//插入字符
            dateSp.append(" ");//插入字符
            StringBuffer timeSp = new StringBuffer(time);
            timeSp.insert(2, ":");//插入字符
            timeSp.insert(5, ":");//插入字符
            return dateSp.toString() + timeSp.toString();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            return date + time;
        }
    }

    public static String getChatTimeStr(String time){
        try {

            // Any failure, including text that is not a number, gives an empty string.
            return getChatTimeStr(Long.valueOf(time));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    public static String getChatTimeStrByDate(String msgTime) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            // The parsed milliseconds are cut to seconds; getChatTimeStr sees the shorter digit
            // count and multiplies back, and nothing is lost since the pattern stops at minutes.
            return getChatTimeStr(df.parse(msgTime).getTime()/1000);
        } catch (ParseException e) {
            e.printStackTrace();
            return"";
        }
    }

    //消息页面时间显示
    public static String getChatTimeStr(long time){
        Long timeLong = 0L;
        // Zero means no time and yields an empty string.
        if(time == timeLong){
            return"";
        }

        // Values with fewer digits than the current millisecond clock are taken as seconds and
        // scaled by 1000.
        if(String.valueOf(time).length() < String.valueOf(System.currentTimeMillis()).length()){
            time = time * 1000;
        }

        String timeStr = "";
        SimpleDateFormat df = null;
        Calendar timeCalendar = Calendar.getInstance();
        timeCalendar.setTimeInMillis(time);
        Date timeDate = timeCalendar.getTime();

        Calendar currentCal = Calendar.getInstance();

        //时间不对
        if(!currentCal.after(timeCalendar)){
            // Reached when the time is not strictly before now; only the full date is shown.
            df = new SimpleDateFormat("yyyy年MM月dd日");
            timeStr = df.format(timeDate);
            return timeStr;
        }

        //今天
        Calendar todayCal = Calendar.getInstance();
        // Clearing every field down to milliseconds makes todayCal midnight today, so any later
        // instant is labelled today with its clock time.
        todayCal.set(Calendar.HOUR_OF_DAY, 0);
        todayCal.set(Calendar.MINUTE, 0);
        todayCal.set(Calendar.SECOND, 0);
        todayCal.set(Calendar.MILLISECOND, 0);
        if (todayCal.before(timeCalendar)){
            df = new SimpleDateFormat("HH:mm");
            timeStr = "今天"+" "+df.format(timeDate);
            return timeStr;
        }

        //昨天
        Calendar yesterdayCal = (Calendar) todayCal.clone();
        // One day before today's midnight; instants from here up to today's midnight are labelled
        // yesterday.
        yesterdayCal.add(Calendar.DATE, -1);
        if (yesterdayCal.before(timeCalendar)){
            df = new SimpleDateFormat("HH:mm");
            timeStr = "昨天"+" "+df.format(timeDate);
            return timeStr;
        }

        //今年
        Calendar yearCal = (Calendar) yesterdayCal.clone();
        // January 1 of yesterday's year, so on January 1 itself the this-year branch covers the
        // previous year; clock fields are already zero from todayCal.
        yearCal.set(Calendar.DATE, 1);
        yearCal.set(Calendar.MONTH, 0);
        if(yearCal.before(timeCalendar)){
            df = new SimpleDateFormat("MM月dd日 HH:mm");
            timeStr = df.format(timeDate);
            return timeStr;
        }

        //一年之前
        df = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        // Anything before the start of that year shows year, month, day and time.
        timeStr = df.format(timeDate);

        return timeStr;
   }


    public static String getFeedTimeStr(String time){
        try {
            // Non-numeric or failing input gives an empty string, as in getChatTimeStr(String).
            return getFeedTimeStr(Long.valueOf(time));
        } catch (Exception e) {
            e.printStackTrace();
            return"";
        }
    }

    public static String longToString(String timestamp, String dateFormat) {
        if(TextUtils.isEmpty(dateFormat)||TextUtils.isEmpty(timestamp)){
            return "";
        }
        // The timestamp is read as milliseconds with no seconds scaling; non-numeric text makes
        // parseLong throw to the caller.
        long longTime = Long.parseLong(timestamp);
        SimpleDateFormat format = new SimpleDateFormat(dateFormat);
        String time = format.format(new Date(longTime));

        return time;
    }

    public static String getFeedTimeStr(long time){
        Long timeLong = 0L;
        if(time == timeLong){
            return"";
        }

        // Same zero and seconds handling as getChatTimeStr(long).
        if(String.valueOf(time).length() < String.valueOf(System.currentTimeMillis()).length()){
            time = time * 1000;
        }

        String timeStr = "";
        SimpleDateFormat df = null;
        long currentTime = Calendar.getInstance().getTimeInMillis();
        //时间不对
        if(currentTime < time){
            // A future time shows only the full date.
            df = new SimpleDateFormat("yyyy年MM月dd日");
            timeStr = df.format(new Date(time));
            return timeStr;
        }
        boolean timeIsIn24 = false;
        Calendar nowTime = Calendar.getInstance();
        Date nowD = nowTime.getTime();
        // The deprecated Date setters move nowD to midnight today in local time; yesterD below is
        // set to midnight yesterday the same way.
        nowD.setHours(0);
        nowD.setMinutes(0);
        nowD.setSeconds(0);


        Calendar yesterTime = Calendar.getInstance();
        yesterTime.add(Calendar.DATE,-1);
        Date yesterD  = yesterTime.getTime();
        yesterD.setHours(0);
        yesterD.setMinutes(0);
        yesterD.setSeconds(0);

        long timeDiff = (currentTime - time);
        // Buckets by age: up to 600000 ms is 刚刚; under an hour shows whole minutes plus one, so
        // 900000 ms gives 16分钟前; otherwise since today's midnight shows whole hours, so 7200000 ms
        // gives 2小时前; since yesterday's midnight shows 昨天 with the clock time. The first two
        // buckets ignore the day boundary.
        if (timeDiff <= 600000){
            timeStr = "刚刚";
            timeIsIn24 = true;
        }else if (timeDiff<(1000*60*60) && timeDiff>=600000) {
            timeStr = (timeDiff / (1000 * 60) + 1)+"分钟前";
            timeIsIn24 = true;

        } else if (time>nowD.getTime()){
            timeStr = timeDiff/(1000*60*60)+"小时前";
            timeIsIn24 = true;
        } else if(time > yesterD.getTime()){
            df = new SimpleDateFormat("HH:mm");
            Date timeDate = new Date(time);
            timeStr = "昨天"+" "+df.format(timeDate);
            return timeStr;
        }

        //今年
        if(timeIsIn24){
            // The three relative labels return here; only times before yesterday's midnight go on
            // to the year checks.
            return timeStr;
        }
        Calendar yearCal = Calendar.getInstance();
        // Day 1 of the current year, with the clock cleared below, marks the start of this year.
        yearCal.set(Calendar.DAY_OF_YEAR, 1);

        Date yearD = yearCal.getTime();
        yearD.setSeconds(0);
        yearD.setMinutes(0);
        yearD.setHours(0);
        // Times from the start of this year show month-day and clock; earlier ones show only the
        // dashed full date.
        if(time>=yearD.getTime()){
            SimpleDateFormat formatter = new SimpleDateFormat("MM-dd HH:mm");
            Date         date  = new Date(time );
            timeStr =formatter.format(date  );
            return timeStr;
        }

        //一年之前
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date         date  = new Date(time  );
        timeStr =formatter.format(date  );

        return timeStr;
    }
}
