/*
 * Delegates to Objects.requireNonNull, returning obj or throwing NullPointerException with
 * message.
 */
package unnamed;

import java.util.Objects;

public class ObjectUtils {
    public static <T> T requireNonNull(T obj, String message) {
        return Objects.requireNonNull(obj, message);
    }
}
