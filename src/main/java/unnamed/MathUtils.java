/*
 * Rounds a positive int up to a power of two.
 */
package unnamed;

public final class MathUtils {
    public static int nextPowerOfTwo(int n) {
        // For n = 5: 5 - 1 = 4 has 29 leading zeros, so 1 << 3 = 8; n = 8 also gives 8, and n = 1
        // gives 1 << 0 = 1.
        return 1 << (32 - Integer.numberOfLeadingZeros(n - 1));
    }
}
