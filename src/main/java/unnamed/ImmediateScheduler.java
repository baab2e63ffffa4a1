package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs work on the calling thread instead of a pool; delayed work blocks the caller for the whole
 * delay.
 */
public final class ImmediateScheduler extends Scheduler {

    /** Singleton instance. */
    public static final ImmediateScheduler INSTANCE = new ImmediateScheduler();

    /**
     * @return The singleton instance of {@code ImmediateScheduler}.
     */
    public static ImmediateScheduler getInstance() {
        return INSTANCE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Scheduler.Worker createWorker() {
        return new Worker();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Disposable scheduleDirect(Runnable run) {
        // The task runs before this returns, so the returned disposable has nothing left to
        // cancel.
        run.run();
        return EmptyDisposable.INSTANCE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        // Sleeps on the caller's thread; if interrupted, the flag is restored, the error goes to
        // RxPlugins and run never executes.
        try {
            unit.sleep(delay);
            run.run();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            RxPlugins.onError(e);
        }

        return EmptyDisposable.INSTANCE;
    }

    /**
     * Queues tasks and drains them on whichever thread first finds the queue idle; tasks scheduled
     * from inside a running task wait their turn rather than nesting.
     */
    public static final class Worker extends Scheduler.Worker {

        public final PriorityBlockingQueue<TimedRunnable> queue = new PriorityBlockingQueue<TimedRunnable>();

        public volatile boolean disposed;

        public final AtomicInteger wip = new AtomicInteger();

        public final AtomicInteger counter = new AtomicInteger();

        /**
         * {@inheritDoc}
         */
        @Override
        public Disposable schedule(Runnable run) {
            return enqueue(run, now(TimeUnit.MILLISECONDS));
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            // For example, now at 1000 ms with a 250 ms delay gives execTime 1250; the task sleeps
            // on the draining thread until then.
            long execTime = now(TimeUnit.MILLISECONDS) + unit.toMillis(delay);

            return enqueue(new SleepingRunnable(run, this, execTime), execTime);
        }

        @Override
        public void dispose() {
            disposed = true;
        }

        public Disposable enqueue(Runnable run, long execTime) {
            // After dispose, new work is dropped and an inert disposable is returned.
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            final TimedRunnable timedRunnable = new TimedRunnable(run, execTime, counter.incrementAndGet());
            queue.add(timedRunnable);

            // wip counts enqueues not yet accounted for; only the caller that moves it up from 0
            // drains, and the others just leave their task queued.
            if (wip.getAndIncrement() == 0) {
                int missed = 1;
                for (;;) {
                    if (disposed) {
                        queue.clear();
                        return EmptyDisposable.INSTANCE;
                    }

                    TimedRunnable polled = queue.poll();
                    if (polled == null) {
                        // Exits only when no enqueue raced in since the last check; otherwise
                        // missed is nonzero and the loop polls again.
                        missed = wip.addAndGet(-missed);
                        if (missed == 0) {
                            break;
                        }
                    } else
                    if (!polled.disposed) {
                        polled.runnable.run();
                    }
                }

                // The task already ran in this loop, so nothing is left to cancel.
                return EmptyDisposable.INSTANCE;
            }

            // Reached only when another thread's drain will run the task; disposing marks it and
            // removes it from the queue.
            return Disposables.fromRunnable(new Runnable() {
                @Override
                public void run() {
                    timedRunnable.disposed = true;
                    queue.remove(timedRunnable);
                }
            });
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    /**
     * Queue order puts earlier time first, and equal times by enqueue count, giving FIFO.
     */
    public static final class TimedRunnable implements Comparable<TimedRunnable> {
        /** The actual action. */
        public final Runnable runnable;
        /** The action execution time in milliseconds. */
        public final long time;
        /** To make similar timed actions to run in a FIFO manner. */
        public final int count;
        /** Indicate that this timed action has been disposed. */
        public volatile boolean disposed;

        public TimedRunnable(Runnable runnable, Long time, int count) {
            this.runnable = runnable;
            this.time = time;
            this.count = count;
        }

        @Override
        public int compareTo(TimedRunnable o) {
            int timeCompare = ObjectUtils.compareLong(time, o.time);
            if (timeCompare == 0) {
                return ObjectUtils.compareInt(count, o.count);
            }
            return timeCompare;
        }
    }

    /**
     * Custom Runnable that waits until the time is right to invoke the given
     * target Runnable.
     */
    public static final class SleepingRunnable implements Runnable {
        public final Runnable runnable;
        public final Worker worker;
        /** The execution time of this Runnable. */
        public final long execTime;

        /**
         * Construct a SleepingRunnable with the given target Runnable, the
         * worker who owns this task and the scheduled execution time.
         */
        public SleepingRunnable(Runnable runnable, Worker worker, long execTime) {
            this.runnable = runnable;
            this.worker = worker;
            this.execTime = execTime;
        }

        /**
         * Invoke the Runnable after waiting until the right time. If the worker
         * was shut down while sleeping or before the Runnable was invoked, then
         * this method returns.
         */
        @Override
        public void run() {

            if (!worker.disposed) {

                // wait until the time is right
                long delay = execTime - worker.now(TimeUnit.MILLISECONDS);
                if (delay > 0) {
                    try {
                        Thread.sleep(delay);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        RxPlugins.onError(e);
                        return;
                    }
                }

                // make sure the worker didn't get shut down while sleeping/waiting
                if (!worker.disposed) {

                    // invoke it
                    runnable.run();
                }
            }
        }
    }
}
