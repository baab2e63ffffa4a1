/*
 * Static time helpers: seconds elapsed since an epoch-seconds timestamp, mm:ss formatting of a
 * millisecond duration, and strings stamped with the current time through one shared
 * SimpleDateFormat.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Android日期时间工具类
 * 功能：
 * 1. 计算当前时间与指定时间戳之间的秒数差
 * 2. 格式化显示时长（mm:ss）
 * 3. 生成带时间戳的字符串
 */

public class DateUtils {

    /**
     * 格式化日期
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmssSS");

    /**
     * 计算当前时间与指定时间的时间差
     * @param timeStamp 指定时间（秒）
     * @return 时间差（秒），出错时返回-1
     */
    public static int elapsedSecondsSince(long timeStamp) {
        try {
            // Takes the first 10 digits of the millisecond clock, which are the epoch seconds
            // while that count has 10 digits, and returns the absolute gap; now 1700000000123 ms
            // with timeStamp 1699999990 gives 10.
            return (int) Math.abs(ParseUtils.toLong(String.valueOf(System.currentTimeMillis()).substring(0, 10)) - timeStamp);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 时长格式
     * @param durationMills 时长
     * @return 格式结果
     */
    public static String formatDuration(long durationMills){
        // There is no hour field and minutes are not capped: 3725000 ms is 62 minutes 5 seconds,
        // giving "62:05".
        return String.format(Locale.getDefault(), "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(durationMills), TimeUnit.MILLISECONDS.toSeconds(durationMills) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(durationMills)));
    }

    /**
     * 输出当前时间字符串
     * @return 时间字符串
     */
    public static String currentTimestamp(){
        long timeStamp = System.currentTimeMillis();
        // The SS field prints milliseconds with at least two digits, so the suffix is two or three
        // digits long.
        return dateFormat.format(timeStamp);
    }

    /**
     * 在字符串后追加当前时间
     * @return 追加时间后的字符串
     */
    public static String appendTimestamp(String action){
        long timeStamp = System.currentTimeMillis();
        // No separator is inserted, and a null action gives a "null" prefix.
        return action + dateFormat.format(timeStamp);
    }
}
