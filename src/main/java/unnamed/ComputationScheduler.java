/*
 * Runs tasks on a fixed pool of compute workers, one per available processor, handing workers out
 * in round-robin order. createWorker wraps the next pooled worker in an EventLoopWorker, whose
 * subscriptions decide whether a queued task still runs. scheduleDirect sends a task straight to
 * the next pooled worker with no such wrapper. The pool sits in an AtomicReference, so both paths
 * read whichever pool is current at call time.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import rx.internal.util.RxThreadFactory;

/**
 * Hands out workers from a pool in round-robin order.
 */
public final class ComputationScheduler extends TaskScheduler {

    /**
     * Returned by nextWorker when a pool has zero workers; the static block builds it with
     * RxThreadFactory.NONE and unsubscribes it before any pool is made.
     */
    public final static ComputeWorker SHARED_WORKER;

    static {
        // the results of these two calls are not used
        Integer.getInteger("rx.scheduler.max-computation-threads", 0).intValue();
        Runtime.getRuntime().availableProcessors();
        SHARED_WORKER = new ComputeWorker(RxThreadFactory.NONE);
        SHARED_WORKER.unsubscribe();
        new WorkerPool(null, 0);
    }

    /**
     * Sized from availableProcessors at construction, using the JDK default thread factory for
     * every worker.
     */
    public AtomicReference<WorkerPool> workerPool = new AtomicReference<WorkerPool>(
            new WorkerPool(Executors.defaultThreadFactory(), Runtime.getRuntime().availableProcessors()));

    public final static class WorkerPool {
        /**
         * Equals workers.length; zero makes nextWorker return SHARED_WORKER instead of indexing
         * the empty array.
         */
        public final int size;
        public final  ComputeWorker[] workers;
        public long roundRobinIndex;

        public WorkerPool(ThreadFactory threadFactory, int threadCount) {
            this.size = threadCount;
            this.workers = new ComputeWorker[threadCount];
            for (int i = 0; i < threadCount; i++) {
                this.workers[i] = new ComputeWorker(threadFactory);
            }
        }

        public ComputeWorker nextWorker() {
            if (size == 0) {
                return SHARED_WORKER;
            }

            // The index is taken modulo size before the int cast, so it stays in range as it
            // grows; with size 4, successive calls pick workers 0, 1, 2, 3, 0, 1.
            return workers[(int)(roundRobinIndex++ % size)];
        }
    }

    @Override
    public TaskScheduler.TaskWorker createWorker() {
        return new EventLoopWorker(this.workerPool.get().nextWorker());
    }

    /**
     * Binds one pooled worker to its own subscriptions; unsubscribing the composite covers both
     * the tracked tasks and the serial group.
     */
    public final static class EventLoopWorker extends TaskScheduler.TaskWorker {

        public final SubscriptionChain subscriptions;

        public final SubscriptionGroup serialSubscription;

        public final SubscriptionChain compositeSubscription;

        public final ComputeWorker threadWorker;

        public EventLoopWorker(ComputeWorker threadWorker) {
            subscriptions = new SubscriptionChain();
            serialSubscription = new SubscriptionGroup();
            compositeSubscription = new SubscriptionChain(subscriptions, serialSubscription);
            this.threadWorker = threadWorker;
        }

        @Override
        public boolean isUnsubscribed() {
            return this.compositeSubscription.isUnsubscribed();
        }

        @Override
        public void unsubscribe() {
            this.compositeSubscription.unsubscribe();
        }

        @Override
        public SubscriptionHandle schedule(VoidCallback voidCallback) {
            // Once unsubscribed, scheduling returns an empty handle and nothing reaches the pooled
            // worker.
            if (this.compositeSubscription.isUnsubscribed()) {
                return SubscriptionUtils.empty();
            }

            return threadWorker.scheduleActual(new VoidCallback() {
                @Override
                public void call() {
                    // Checked again when the task runs, because the worker may be unsubscribed
                    // after scheduling but before execution.
                    if (isUnsubscribed()) {
                        return;
                    }

                    voidCallback.call();
                }
            }, 0, null,  subscriptions);
        }
    }


    public final static class ComputeWorker extends ThreadWorker {
        public ComputeWorker(ThreadFactory threadFactory) {
            super(threadFactory);
        }
    }

    /**
     * Bypasses EventLoopWorker, so the task is tied to no worker's subscriptions and only the
     * returned handle can cancel it.
     */
    public SubscriptionHandle scheduleDirect(VoidCallback voidCallback){
        final ComputeWorker worker = this.workerPool.get().nextWorker();
        return worker.schedule(voidCallback, -1, TimeUnit.NANOSECONDS);
    }
}
