/*
 * Builds string ids from the current second shifted left 32 bits, OR'd with a counter whose first
 * returned value is 2, followed by a random UUID string.
 */
package unnamed;

import java.util.UUID;

public class IdGenerator {

    public static int counter = 1;
    public static final Object lock = new Object();

    public static synchronized String generate() {
        long time = System.currentTimeMillis() / 1000;
        // For example, second 1 and count 2 give 4294967298, with the UUID appended.
        return String.valueOf(((time << 32) | nextCount()) + UUID.randomUUID().toString());
    }


    public static int nextCount() {
        synchronized (lock) {
            return ++counter;
        }
    }
}
