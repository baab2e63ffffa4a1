/*
 * Holds EventBus configuration flags with their defaults, and resolves the logger and main-thread
 * support when none was set. Both getters fall back to Android implementations only when the
 * Android check passes and Looper.getMainLooper() returns a looper without throwing. Otherwise the
 * logger becomes a plain Java logger and main-thread support becomes null.
 */
package unnamed;

import android.os.Looper;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EventBusBuilder {

    /**
     * Cached thread pool shared as the default executor by every builder that does not replace
     * executorService.
     */
    public final static ExecutorService DEFAULT_EXECUTOR_SERVICE = Executors.newCachedThreadPool();

    public boolean logSubscriberExceptions = true;
    public boolean logNoSubscriberMessages = true;
    public boolean sendSubscriberExceptionEvent = true;
    public boolean sendNoSubscriberEvent = true;
    public boolean throwSubscriberException;
    public boolean eventInheritance = true;
    public boolean ignoreGeneratedIndex;
    public boolean strictMethodVerification;
    public ExecutorService executorService = DEFAULT_EXECUTOR_SERVICE;
    public List<ClassResolver> subscriberIndexes;
    public Logger2 logger;
    public MainThreadSupport mainThreadSupport;

    public Logger2 getLogger() {
        if (logger != null) {
            return logger;
        } else {
            // While logger is null, a new logger is built on each call; the result is not stored
            // back into the field.
            return Logger2.AndroidLogger.isAndroidAvailable()
                    && getAndroidMainLooperOrNull() != null ? new Logger2.AndroidLogger("EventBus")
                    : new Logger2.JavaLogger();
        }
    }

    public Object getAndroidMainLooperOrNull() {
        // Any RuntimeException from getMainLooper is swallowed and reported as null, so callers
        // treat the environment as non-Android.
        try {
            return Looper.getMainLooper();
        } catch (RuntimeException e) {
            return null;
        }
    }

    public MainThreadSupport getMainThreadSupport() {
        if (mainThreadSupport != null) {
            return mainThreadSupport;
        } else if (Logger2.AndroidLogger.isAndroidAvailable()) {
            Object looperOrNull = getAndroidMainLooperOrNull();
            // The looper is returned as Object and cast only here, after the Android check has
            // passed.
            return looperOrNull != null
                    ? new MainThreadSupport.AndroidMainThreadSupport((Looper) looperOrNull)
                    : null;
        }
        return null;
    }
}
