package unnamed;

import android.util.Log;

public class LogUtils {
    /**
     * Every logging method checks this logger's level before formatting, so arguments are only
     * formatted when that level is enabled.
     */
    public static Logger3 logger = LoggerFactory.getLogger();

    public static String formatMessage(final String format, final Object... args) {
        // A null Locale means no localization is applied. Fewer arguments than format specifiers
        // throws, while extra arguments are ignored.
        return String.format(null, format, args);
    }

    public static String getTag(final Class<?> clazz) {
        // The tag is the simple class name without its package, so classes with the same simple
        // name share a tag.
        return clazz.getSimpleName();
    }

    /**
     * Indicate whether or not logging at a particular level is enabled.
     */
    public static boolean isLoggable(final int level) {
        // Levels are android.util.Log constants such as Log.VERBOSE or Log.ERROR.
        return logger.isLoggable(level);
    }

    /**
     * Logs a message as {@code Log.VERBOSE}. This message is only logged in the case of {@link Logger3#isLoggable(int)} returns true given a {@code Log.VERBOSE}.
     *
     * @param clazz   The {@code Class} which is used for the {@code logTag}.
     * @param message The message you would like logged.
     */
    public static void debug(final Class<?> clazz, final String message) {
        // Despite the method name, messages are written at VERBOSE through logger.v, not at DEBUG.
        if (logger.isLoggable(Log.VERBOSE)) {
            logger.v(getTag(clazz), message);
        }
    }

    /**
     * Logs a message with one parameter as {@code Log.VERBOSE}. This message is only logged in the case of {@link Logger3#isLoggable(int)} returns true given a
     * {@code Log.VERBOSE}.
     *
     * @param clazz  The {@code Class} which is used for the {@code logTag}.
     * @param format The format for the message you would like logged.
     * @param arg1   The first parameter for the {@code format}.
     */
    public static void debugWithArg(final Class<?> clazz, final String format, final Object arg1) {
        if (logger.isLoggable(Log.VERBOSE)) {
            logger.v(getTag(clazz), formatMessage(format, arg1));
        }
    }

    /**
     * Logs a message with two parameters as {@code Log.VERBOSE}. This message is only logged in the case of {@link Logger3#isLoggable(int)} returns true given a
     * {@code Log.VERBOSE}.
     *
     * @param clazz  The {@code Class} which is used for the {@code logTag}.
     * @param format The format for the message you would like logged.
     * @param arg1   The first parameter for the {@code format}.
     * @param arg2   The second parameter for the {@code format}.
     */
    public static void debugWithTwoArgs(final Class<?> clazz, final String format, final Object arg1, final Object arg2) {
        if (logger.isLoggable(Log.VERBOSE)) {
            logger.v(getTag(clazz), formatMessage(format, arg1, arg2));
        }
    }

    /**
     * Logs a message with three parameters as {@code Log.VERBOSE}. This message is only logged in the case of {@link Logger3#isLoggable(int)} returns true given a
     * {@code Log.VERBOSE}.
     *
     * @param clazz  The {@code Class} which is used for the {@code logTag}.
     * @param format The format for the message you would like logged.
     * @param arg1   The first parameter for the {@code format}.
     * @param arg2   The second parameter for the {@code format}.
     * @param arg3   The third parameter for the {@code format}.
     */
    public static void debugWithThreeArgs(final Class<?> clazz, final String format, final Object arg1, final Object arg2, final Object arg3) {
        // Unlike the other overloads, this one goes through isLoggable and debug, so the level is
        // checked twice; the output is the same.
        if (isLoggable(Log.VERBOSE)) {
            debug(clazz, formatMessage(format, arg1, arg2, arg3));
        }
    }

    /**
     * Logs a message with four parameters as {@code Log.VERBOSE}. This message is only logged in the case of {@link Logger3#isLoggable(int)} returns true given a
     * {@code Log.VERBOSE}.
     *
     * @param clazz  The {@code Class} which is used for the {@code logTag}.
     * @param format The format for the message you would like logged.
     * @param arg1   The first parameter for the {@code format}.
     * @param arg2   The second parameter for the {@code format}.
     * @param arg3   The third parameter for the {@code format}.
     * @param arg4   The fourth parameter for the {@code format}.
     */
    public static void debugWithFourArgs(final Class<?> clazz, final String format, final Object arg1, final Object arg2, final Object arg3,
                                         final Object arg4) {
        if (logger.isLoggable(Log.VERBOSE)) {
            logger.v(getTag(clazz), formatMessage(format, arg1, arg2, arg3, arg4));
        }
    }

    /**
     * Logs a message with any number of parameters as {@code Log.VERBOSE}. This message is only logged in the case of {@link Logger3#isLoggable(int)} returns true
     * given a {@code Log.VERBOSE}.
     *
     * @param clazz  The {@code Class} which is used for the {@code logTag}.
     * @param format The format for the message you would like logged.
     * @param args   The list of parameters for the {@code format}.
     */
    public static void debugWithArgs(final Class<?> clazz, final String format, final Object... args) {
        if (logger.isLoggable(Log.VERBOSE)) {
            // The whole array is passed on as varargs, so its elements fill the format specifiers
            // in order.
            logger.v(getTag(clazz), formatMessage(format, args));
        }
    }

    /**
     * Logs a message as {@code Log.WARN}. This message is only logged in the case of {@link Logger3#isLoggable(int)} returns true given a
     * {@code Log.WARN}.
     *
     * @param tag     The tag you would like to use for this log message.
     * @param format  The format for the message you would like logged.
     * @param objects The list of parameters for the {@code format}.
     */
    public static void warn(final String tag, final String format, final Object... objects) {
        // This method takes a raw tag string rather than a class, so the caller chooses the tag.
        if (logger.isLoggable(Log.WARN)) {
            logger.w(tag, formatMessage(format, objects));
        }
    }

    /**
     * Logs a message as {@code Log.ERROR}. This message is only logged in the case of {@link Logger3#isLoggable(int)} returns true given a
     * {@code Log.ERROR}.
     *
     * @param clazz   The {@code Class} which is used for the {@code logTag}.
     * @param format  The format for the message you would like logged.
     * @param objects The list of parameters for the {@code format}.
     */
    public static void error(final Class<?> clazz, final String format, final Object... objects) {
        if (logger.isLoggable(Log.ERROR)) {
            logger.e(getTag(clazz), formatMessage(format, objects));
        }
    }
}
