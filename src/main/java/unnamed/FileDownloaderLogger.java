/*
 * Static logging front end. Each level method funnels into logWithThrowable, which drops messages
 * below WARN unless debugEnabled is set. It then builds a tag from the host's class name and
 * formats the message before writing it to the Android log.
 */
package unnamed;

import android.util.Log;

import com.liulishuo.filedownloader.util.FileDownloadUtils;

public class FileDownloaderLogger {

	private final static String TAG_PREFIX = "FileDownloader.";

	public static boolean debugEnabled = false;

	public static String getTag(Object host) {
		// Accepts either a Class or an instance. For example, an instance of a class named Foo
		// yields the tag "FileDownloader.Foo". A null host throws NullPointerException from
		// getClass().
		final Class hostClass = (host instanceof Class) ? (Class) host
				: host.getClass();
		return TAG_PREFIX + hostClass.getSimpleName();
	}


	public static void warn(Object host, String format, Object... args) {
		log(Log.WARN, host, format, args);
	}

	public static void verbose(Object host, String format, Object... args) {
		log(Log.VERBOSE, host, format, args);
	}

	public static void info(Object host, String format, Object... args) {
		log(Log.INFO, host, format, args);
	}

	public static void error(Object host, String format, Object... args) {
		log(Log.ERROR, host, format, args);
	}

	public static void error(Object host, Throwable t, String format,
			Object... args) {
		logWithThrowable(Log.ERROR, host, t, format, args);
	}

	public static void debug(Object host, String format, Object... args) {
		log(Log.DEBUG, host, format, args);
	}

	public static void log(int level, Object tag, String format, Object... args) {
		logWithThrowable(level, tag, null, format, args);
	}

	public static void logWithThrowable(int level, Object tag, Throwable t,
			String format, Object... args) {

		// VERBOSE, DEBUG and INFO rank below WARN in android.util.Log, so they are dropped while
		// debugging is off; WARN and ERROR pass regardless of the flag.
		if (level < Log.WARN && !FileDownloaderLogger.debugEnabled)
			return;

		final String tagValue = getTag(tag);
		final String messageValue = FileDownloadUtils.formatString(format,
				args);
		Log.println(level, (tagValue), (messageValue));
		if (t != null) {
			// The stack trace goes to standard error rather than through Log, so it carries no tag
			// or level.
			t.printStackTrace();
		}

	}

}
