package unnamed;

/**
 * Splits a remaining time in milliseconds into days and two-digit hours, minutes and seconds, e.g.
 * 90,061,000 gives {"1", "01", "01", "01"}.
 */
public class CountdownUtil {

    public static String[] splitTime(long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        return new String[]{
                String.valueOf(seconds / 86400),
                String.format("%02d", seconds / 3600 % 24),
                String.format("%02d", seconds / 60 % 60),
                String.format("%02d", seconds % 60)};
    }
}
