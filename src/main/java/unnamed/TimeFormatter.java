package unnamed;

/**
 * Splits a remaining time in milliseconds into two-digit hours, minutes and seconds, e.g. 3,725,000
 * gives {"01", "02", "05"}.
 */
public class TimeFormatter {

    public static String[] splitTime(long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        return new String[]{
                String.format("%02d", seconds / 3600),
                String.format("%02d", seconds / 60 % 60),
                String.format("%02d", seconds % 60)};
    }
}
