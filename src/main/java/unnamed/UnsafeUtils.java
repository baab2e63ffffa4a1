/*
 * Looks up sun.misc.Unsafe once by reflection and reports whether it may be used; any lookup
 * failure is swallowed and leaves UNSAFE null.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class UnsafeUtils {

    public static final Unsafe UNSAFE;

    public static final boolean DISABLED;

    static {
        Unsafe u = null;
        try {
            Field f = Unsafe.class.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            u = (Unsafe) f.get(null);
        } catch (Throwable e) {
        }

        UNSAFE = u;
        // Setting the system property rx.unsafe-disable to any value turns isAvailable off even
        // when Unsafe was found.
        DISABLED = System.getProperty("rx.unsafe-disable") != null;
    }

    public static boolean isAvailable() {
        return UNSAFE != null && !DISABLED;
    }

    public static long fieldOffset(Class<?> clazz, String fieldName) {
        try {
            Field f = clazz.getDeclaredField(fieldName);
            // Needs UNSAFE to be non-null, which isAvailable reports.
            return UNSAFE.objectFieldOffset(f);
        } catch (NoSuchFieldException e) {
            // A missing field becomes an unchecked InternalError carrying the original cause.
            InternalError ie = new InternalError();
            ie.initCause(e);
            throw ie;
        }
    }
}
