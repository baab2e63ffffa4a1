/*
 * Runs one repeating task at a time on a single-threaded scheduler held by a lazily created
 * singleton. mFuture holds the latest scheduled task, and cancelTask interrupts it. mKey remembers
 * the last key passed to shouldReplaceKey.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class SingleTaskScheduler {
    public static SingleTaskScheduler instance;

    public Future mFuture;
    /**
     * One worker thread, so scheduled runs never overlap.
     */
    public ScheduledExecutorService mExecutor = Executors.newSingleThreadScheduledExecutor();
    public String mKey = "";

    public static SingleTaskScheduler getInstance() {
        try {
            if (instance == null) {
                synchronized (SingleTaskScheduler.class) {
                    if (instance == null) {
                        instance = new SingleTaskScheduler();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return instance;
    }

    public void cancelTask() {
        try {
            if (this.mFuture != null) {
                // true lets a run already in progress be interrupted.
                this.mFuture.cancel(true);
                this.mFuture = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns false and stores the key when it is empty; returns true and stores it when the
     * stored key is empty; returns false and stores it when it differs; returns true when it
     * matches. Example: stored "" then "a" gives true, then "b" gives false, then "b" again gives
     * true.
     */
    public boolean shouldReplaceKey(String key) {
        try {
            if (TextUtils.isEmpty(key)) {
                this.mKey = key;
                return false;
            }

            if (TextUtils.isEmpty(this.mKey)) {
                this.mKey = key;
                return true;
            }

            if (!TextUtils.equals(this.mKey, key)) {
                this.mKey = key;
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    public Future getPendingTask() {
        return this.mFuture;
    }

    /**
     * mFuture keeps only the newest task, so call cancelTask first if an earlier one should stop.
     * If scheduling throws, the previous future is returned.
     */
    public Future scheduleRepeating(Runnable runnable, long initialDelay, long delay, TimeUnit unit) {
        try {
            this.mFuture = this.mExecutor.scheduleWithFixedDelay(runnable, initialDelay, delay, unit);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this.mFuture;
    }
}
