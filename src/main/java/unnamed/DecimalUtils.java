package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact arithmetic on money amounts held as text. Blank or non-numeric text counts as 0.
 */
public class DecimalUtils {

    private static BigDecimal toDecimal(String value) {
        try {
            return new BigDecimal(value.trim());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    /** Negative, zero or positive as a is less than, equal to or greater than b. */
    public static int compare(String a, String b) {
        return toDecimal(a).compareTo(toDecimal(b));
    }

    /** a - b, rounded half up to scale decimals. */
    public static String sub(String a, String b, int scale) {
        return toDecimal(a).subtract(toDecimal(b)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static boolean greaterThan(String a, String b) {
        return compare(a, b) > 0;
    }
}
