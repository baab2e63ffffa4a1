/*
 * Applies a per-item timeout to an upstream source: each item restarts a timer on a worker from
 * the scheduler, and if nothing arrives before the timer fires, the stream is cut. Without a
 * fallback source, TimeoutSubscriber signals TimeoutException downstream. With one,
 * TimeoutOtherSubscriber disposes upstream and switches to the fallback through a
 * SerializedDrainObserver that downstream is subscribed to. Both subscribers keep the pending
 * timer as their own AtomicReference value and stamp each item with index. A timer acts only if no
 * later item has arrived since it was scheduled.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableTimeout<T> extends UpstreamObservable<T, T> {
    // Placeholder that marks a timeout slot as taken; always reports itself disposed
    public static final Disposable EMPTY_DISPOSABLE = new Disposable() {
        @Override
        public void dispose() {}

        @Override
        public boolean isDisposed() {
            return true;
        }
    };
    /**
     * Quiet period allowed between signals, measured in unit; the first timer starts at
     * subscription.
     */
    public final long timeout;
    public final TimeUnit unit;
    public final TaskScheduler scheduler;
    /**
     * Fallback source; when null, the subscriber that signals an error is used instead.
     */
    public final ObservableSource<? extends T> other;

    public ObservableTimeout(ObservableSource<T> source, long timeout, TimeUnit unit, TaskScheduler scheduler, ObservableSource<? extends T> other) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.other = other;
    }

    public void subscribeActual(ApiCallback<? super T> t) {
        if (this.other == null) {
            // The timeout error is sent from a scheduled task that can overlap with upstream
            // signals, so downstream is serialized here.
            this.source.subscribe(new TimeoutSubscriber(new SerializedObserver(t), this.timeout, this.unit, this.scheduler.createWorker()));
        } else {
            // With a fallback, downstream goes in unwrapped because the subscriber routes every
            // signal through its arbiter.
            this.source.subscribe(new TimeoutOtherSubscriber(t, this.timeout, this.unit, this.scheduler.createWorker(), this.other));
        }

    }

    /**
     * After a timeout the timer slot stays disposed while the fallback runs, so isDisposed reports
     * true from then on.
     */
    public static final class TimeoutOtherSubscriber<T> extends AtomicReference<Disposable> implements ApiCallback<T>, Disposable {
        private static final long serialVersionUID = -4619702551964128179L;
        public final ApiCallback<? super T> downstream;
        public final long timeout;
        public final TimeUnit unit;
        public final TaskScheduler.Worker worker;
        public final ObservableSource<? extends T> other;
        /**
         * Carries upstream signals and later fallback signals to the same downstream; downstream
         * receives the arbiter, not this observer, as its Disposable.
         */
        public final SerializedDrainObserver<T> arbiter;
        public Disposable upstream;
        /**
         * Count of items seen; each timer captures the value current when it was scheduled and
         * acts only if index still matches.
         */
        public volatile long index;
        public volatile boolean done;

        public TimeoutOtherSubscriber(ApiCallback<? super T> actual, long timeout, TimeUnit unit, TaskScheduler.Worker worker, ObservableSource<? extends T> other) {
            this.downstream = actual;
            this.timeout = timeout;
            this.unit = unit;
            this.worker = worker;
            this.other = other;
            this.arbiter = new SerializedDrainObserver(actual, this, 8);
        }

        public void onSubscribe(Disposable s) {
            if (DisposableHelper.validate(this.upstream, s)) {
                this.upstream = s;
                // The first timer, with index 0, starts once the arbiter accepts the upstream, so
                // a source that never emits times out after one period.
                if (this.arbiter.onSubscribe(s)) {
                    this.downstream.onSubscribe(this.arbiter);
                    this.startTimeout(0L);
                }
            }

        }

        public void onNext(T t) {
            if (!this.done) {
                long idx = this.index + 1L;
                // index is advanced before forwarding, so a timer firing in the meantime sees a
                // newer value and does nothing; the timer restarts only when arbiter.onNext
                // returns true.
                this.index = idx;
                if (this.arbiter.onNext(t, this.upstream)) {
                    this.startTimeout(idx);
                }
            }

        }

        public void onError(Throwable t) {
            if (this.done) {
                RxPlugins.onError(t);
            } else {
                this.done = true;
                // Terminal signals stop the worker and clear the timer slot before notifying, so
                // no timeout can follow them.
                this.worker.dispose();
                DisposableHelper.dispose(this);
                this.arbiter.onError(t, this.upstream);
            }

        }

        public void onComplete() {
            if (!this.done) {
                this.done = true;
                this.worker.dispose();
                DisposableHelper.dispose(this);
                this.arbiter.onComplete(this.upstream);
            }

        }

        public void dispose() {
            this.worker.dispose();
            DisposableHelper.dispose(this);
        }

        public boolean isDisposed() {
            return DisposableHelper.isDisposed((Disposable)this.get());
        }

        public void startTimeout(long idx) {
            // Disposes the old timer, then claims the slot with EMPTY_DISPOSABLE; if another
            // thread changed the slot between the read and the swap, no new timer is scheduled.
            Disposable d = (Disposable)this.get();
            if (d != null) {
                d.dispose();
            }

            if (this.compareAndSet(d, ObservableTimeout.EMPTY_DISPOSABLE)) {
                DisposableHelper.replace(this, this.worker.schedule(new Runnable() {
                    public void run() {
                        // Example: a timer scheduled with idx 3 fires after item 4 arrived; index
                        // is 4, so it does nothing.
                        if (idx == TimeoutOtherSubscriber.this.index) {
                            TimeoutOtherSubscriber.this.done = true;
                            // Upstream is cut before the fallback is subscribed, so no further
                            // upstream item reaches the arbiter.
                            TimeoutOtherSubscriber.this.upstream.dispose();
                            DisposableHelper.dispose(TimeoutOtherSubscriber.this);
                            TimeoutOtherSubscriber.this.subscribeNext();
                            TimeoutOtherSubscriber.this.worker.dispose();
                        }

                    }
                }, this.timeout, this.unit));
            }

        }

        public void subscribeNext() {
            // The fallback feeds the same arbiter, so downstream keeps its single subscription and
            // sees fallback items after the upstream ones.
            this.other.subscribe(new ArbiterObserver(this.arbiter));
        }
    }

    public static final class TimeoutSubscriber<T> extends AtomicReference<Disposable> implements ApiCallback<T>, Disposable {
        private static final long serialVersionUID = -8387234228317808253L;
        public final ApiCallback<? super T> downstream;
        public final long timeout;
        public final TimeUnit unit;
        public final TaskScheduler.Worker worker;
        public Disposable upstream;
        public volatile long index;
        public volatile boolean done;

        public TimeoutSubscriber(ApiCallback<? super T> actual, long timeout, TimeUnit unit, TaskScheduler.Worker worker) {
            this.downstream = actual;
            this.timeout = timeout;
            this.unit = unit;
            this.worker = worker;
        }

        public void onSubscribe(Disposable s) {
            if (DisposableHelper.validate(this.upstream, s)) {
                this.upstream = s;
                // Downstream gets this observer as its Disposable, so cancelling downstream stops
                // both the timer and upstream.
                this.downstream.onSubscribe(this);
                this.startTimeout(0L);
            }

        }

        public void onNext(T t) {
            if (!this.done) {
                long idx = this.index + 1L;
                this.index = idx;
                // The item is forwarded before the new timer starts; because index was advanced
                // first, the old timer is ignored if it fires now.
                this.downstream.onNext(t);
                this.startTimeout(idx);
            }

        }

        public void onError(Throwable t) {
            if (this.done) {
                RxPlugins.onError(t);
            } else {
                this.done = true;
                // dispose also cancels upstream and the worker, so a pending timer cannot fire
                // after the error.
                this.dispose();
                this.downstream.onError(t);
            }

        }

        public void onComplete() {
            if (!this.done) {
                this.done = true;
                this.dispose();
                this.downstream.onComplete();
            }

        }

        public void dispose() {
            this.worker.dispose();
            DisposableHelper.dispose(this);
            this.upstream.dispose();
        }

        public boolean isDisposed() {
            return DisposableHelper.isDisposed((Disposable)this.get());
        }

        public void startTimeout(long idx) {
            Disposable d = (Disposable)this.get();
            if (d != null) {
                d.dispose();
            }

            if (this.compareAndSet(d, ObservableTimeout.EMPTY_DISPOSABLE)) {
                DisposableHelper.replace(this, this.worker.schedule(new Runnable() {
                    public void run() {
                        if (idx == TimeoutSubscriber.this.index) {
                            // done is set first so that late upstream signals are dropped; then
                            // the slot and upstream are disposed and downstream gets
                            // TimeoutException.
                            TimeoutSubscriber.this.done = true;
                            DisposableHelper.dispose(TimeoutSubscriber.this);
                            TimeoutSubscriber.this.upstream.dispose();
                            TimeoutSubscriber.this.downstream.onError(new TimeoutException());
                            TimeoutSubscriber.this.worker.dispose();
                        }

                    }
                }, this.timeout, this.unit));
            }

        }
    }
}
