/*
 * Worker that runs tasks on a ScheduledExecutorService created by ExecutorFactory from the given
 * thread factory. Each path passes the runnable through RxPlugins.onSchedule and runs the runnable
 * that call returns. A delay of zero or less uses submit, and a positive delay uses schedule. A
 * rejected submission goes to RxPlugins.onError instead of being thrown.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.schedulers.ScheduledRunnable;

import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ScheduledExecutorScheduler extends TaskScheduler.Worker {
    public volatile boolean disposed;
    public final ScheduledExecutorService executor;

    public ScheduledExecutorScheduler(ThreadFactory threadFactory) {
        this.executor = ExecutorFactory.create(threadFactory);
    }

    @Override
    public Disposable schedule(Runnable runnable) {
        // A delay of 0 takes the submit branch, so the null TimeUnit is never read.
        return schedule(runnable, 0, (TimeUnit) null);
    }

    @Override
    public Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        return scheduleActual(runnable, delay, timeUnit, null);
    }

    @Override
    public void dispose() {
        // The volatile flag makes repeated dispose calls skip shutdownNow, which interrupts
        // running tasks and drops queued ones. After that, schedule returns EmptyDisposable.
        if (!this.disposed) {
            this.disposed = true;
            this.executor.shutdownNow();
        }
    }

    public ScheduledRunnable scheduleActual(Runnable runnable, long delay, TimeUnit timeUnit, StateChecker stateChecker) {
        Runnable decoratedRun = RxPlugins.onSchedule(runnable);
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(decoratedRun, stateChecker);
        // If the stateChecker returns false from isStarted, the runnable comes back without being
        // submitted.
        if (stateChecker != null && !stateChecker.isStarted(scheduledRunnable)) {
            return scheduledRunnable;
        }
        try {
            scheduledRunnable.setFuture(delay <= 0 ? this.executor.submit((Callable) scheduledRunnable) : this.executor.schedule((Callable) scheduledRunnable, delay, timeUnit));
        } catch (RejectedExecutionException e) {
            // On rejection the checker is told through isCompleted, and the unsubmitted runnable
            // is still returned.
            if (stateChecker != null) {
                stateChecker.isCompleted(scheduledRunnable);
            }
            RxPlugins.onError(e);
        }
        return scheduledRunnable;
    }

    public Disposable scheduleDirectWithDelay(Runnable runnable, long delay, TimeUnit timeUnit) {
        Runnable decoratedRun = RxPlugins.onSchedule(runnable);
        try {
            return Disposables.fromFuture(delay <= 0 ? this.executor.submit(decoratedRun) : this.executor.schedule(decoratedRun, delay, timeUnit));
        } catch (RejectedExecutionException e) {
            RxPlugins.onError(e);
            return EmptyDisposable.INSTANCE;
        }
    }

    public Disposable schedulePeriodicallyDirect(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        Runnable decoratedRun = RxPlugins.onSchedule(runnable);
        try {
            // Runs repeatedly until the returned Disposable is disposed or the executor shuts
            // down. A run that throws suppresses all later runs.
            return Disposables.fromFuture(this.executor.scheduleAtFixedRate(decoratedRun, initialDelay, period, timeUnit));
        } catch (RejectedExecutionException e) {
            RxPlugins.onError(e);
            return EmptyDisposable.INSTANCE;
        }
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
