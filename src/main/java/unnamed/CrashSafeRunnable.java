/*
 * Runs the wrapped worker through BackgroundWorker.runWork and hands any Exception to
 * ErrorLogger.logException instead of letting it leave run.
 */
package unnamed;

public final class CrashSafeRunnable implements Runnable {

    public final BackgroundWorker runnable;

    public CrashSafeRunnable(BackgroundWorker runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        try {
            BackgroundWorker.runWork(runnable);
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }
}
