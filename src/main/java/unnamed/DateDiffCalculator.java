package unnamed;

import java.util.Calendar;
import java.util.Date;

/**
 * Calendar-day differences for hotel stays and card expiry. Date texts are "yyyy/M/d" (as the
 * check-in calendar builds them) or any form DisplayDateUtils reads.
 */
public class DateDiffCalculator {
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private static long startOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Calendar days from start to end (negative when end is earlier). */
    public static int calculateNights(Date start, Date end) {
        return (int) Math.round((startOfDay(end) - startOfDay(start)) / (24 * 60 * 60 * 1000.0));
    }

    /** Days from start to end; 0 when either cannot be read. */
    public static long daysBetween(String start, String end) {
        Date a = DisplayDateUtils.parse(start);
        Date b = DisplayDateUtils.parse(end);
        return a == null || b == null ? 0 : calculateNights(a, b);
    }

    public static int countNights(String checkIn, String checkOut) {
        return (int) daysBetween(checkIn, checkOut);
    }

    /** Days from today to the date (0 on the day itself, negative once passed). */
    public static int diffDays(String date) {
        Date d = DisplayDateUtils.parse(date);
        return d == null ? 0 : calculateNights(new Date(), d);
    }

    /** The weekday's character as shown after "周", e.g. "一"; "" when the date cannot be read. */
    public static String weekDay(String date) {
        Date d = DisplayDateUtils.parse(date);
        if (d == null) {
            return "";
        }
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        return WEEK_DAYS[c.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
