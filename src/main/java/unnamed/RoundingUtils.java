package unnamed;

/**
 * Rounding for progress values: half up, e.g. 89.5 gives 90.
 */
public final class RoundingUtils {
    public static int round(double value) {
        return (int) Math.round(value);
    }
}
