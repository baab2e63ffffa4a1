package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formats and labels the screens show: comment times ("刚刚", "5分钟前", … or an absolute date
 * when the label is empty), hotel check-in dates, card validity and message times.
 */
public class DisplayDateUtils {
    /**
     * Hotel dates as passed around and read back with new Date(String): the channel's and the
     * check-in calendar's "yyyy/MM/dd" (the calendar splits them on "/").
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
    /** The hotel detail reads the channel's dates with this one, so it is the same form. */
    public static SimpleDateFormat isoFormat = dateFormat;
    public static SimpleDateFormat displayDateFormat = new SimpleDateFormat("MM月dd日", Locale.CHINA);
    public static SimpleDateFormat monthFormat = new SimpleDateFormat("MM月dd日", Locale.CHINA);
    public static SimpleDateFormat sameYearFormat = new SimpleDateFormat("MM-dd", Locale.CHINA);
    public static SimpleDateFormat currentYearFormat = sameYearFormat;
    public static SimpleDateFormat otherYearFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public static SimpleDateFormat pastYearFormat = otherYearFormat;

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * How long ago date was, seen from now: under a minute "刚刚", then minutes, hours and (up to a
     * week) days. Older or future dates give "", and the caller shows an absolute date.
     */
    public static String getTimeAgo(Date date, Date now) {
        long diff = now.getTime() - date.getTime();
        if (diff < 0) {
            return "";
        } else if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 7 * DAY) {
            return diff / DAY + "天前";
        }
        return "";
    }

    public static String getRelativeDate(Date date, Date now) {
        return getTimeAgo(date, now);
    }

    public static String getRelativeLabel(Date date, Date now) {
        return getTimeAgo(date, now);
    }

    public static String getRelativeTime(Date date, Date now) {
        return getTimeAgo(date, now);
    }

    public static String formatRelativeTime(Date date, Date now) {
        return getTimeAgo(date, now);
    }

    /** Whole days since the given time. */
    public static long daysSince(long time) {
        return (System.currentTimeMillis() - time) / DAY;
    }

    /** A timestamp as "yyyy/MM/dd" (hotel check-in and check-out from the web pages). */
    public static String formatTime(long time) {
        return isoFormat.format(new Date(time));
    }

    /** A message time: "HH:mm" today, "MM-dd HH:mm" this year, else "yyyy-MM-dd". */
    public static String formatTime(String time) {
        Date date = parse(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        if (c.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            return otherYearFormat.format(date);
        }
        if (c.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
            return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        }
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(date);
    }

    /** A record time as "yyyy.MM.dd HH:mm". */
    public static String formatDate(String time) {
        Date date = parse(time);
        return date == null ? "" : new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA).format(date);
    }

    public static String formatDateTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }

    /** "今天", "明天", else "yyyy.MM.dd". */
    public static String formatDisplayDate(String time) {
        Date date = parse(time);
        if (date == null) {
            return "";
        }
        Calendar c = Calendar.getInstance();
        String day = isoFormat.format(date);
        if (day.equals(isoFormat.format(c.getTime()))) {
            return "今天";
        }
        c.add(Calendar.DATE, 1);
        if (day.equals(isoFormat.format(c.getTime()))) {
            return "明天";
        }
        return new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(date);
    }

    public static String formatMonthDay(String time) {
        Date date = parse(time);
        return date == null ? "" : monthFormat.format(date);
    }

    /** Milliseconds as digits, or "yyyy-MM-dd[ HH:mm[:ss]]", or "yyyy/MM/dd"; null when none fits. */
    static Date parse(String time) {
        if (time == null || time.trim().isEmpty()) {
            return null;
        }
        String text = time.trim();
        if (text.matches("\\d{10,}")) {
            return new Date(Long.parseLong(text));
        }
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd"};
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }
}
