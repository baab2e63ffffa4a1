/*
 * Passes on the first item, then drops items until the timeout has elapsed on a scheduler worker,
 * after which the next item gets through again. Downstream is wrapped in SerializedApiCallback,
 * and the observer keeps its pending timer in its own AtomicReference. Completion, error and
 * dispose each cancel the timer and dispose the worker.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ThrottleFirstObservable<T> extends UpstreamObservable<T, T> {

    public final long timeout;

    public final TimeUnit unit;

    public final TaskScheduler scheduler;

    public ThrottleFirstObservable(ObservableSource<T> source, long timeout, TimeUnit unit, TaskScheduler scheduler) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(ApiCallback<? super T> observer) {
        source.subscribe(new ThrottleFirstObserver<T>(new SerializedApiCallback<>(observer), timeout, unit, scheduler.createWorker()));
    }

    public static final class ThrottleFirstObserver<T> extends AtomicReference<Disposable>
    implements ApiCallback<T>, Disposable, Runnable {
    private static final long serialVersionUID = 786994795061867455L;
    public final ApiCallback<? super T> downstream;

    public final long timeout;

    public final TimeUnit unit;

    public final TaskScheduler.Worker worker;

    public Disposable upstream;

    /**
     * Volatile because run, called from the worker, clears it while onNext reads it.
     */
    public volatile boolean skipping;

    public boolean done;


    public ThrottleFirstObserver(ApiCallback<? super T> actual, long timeout, TimeUnit unit, TaskScheduler.Worker worker) {
        this.downstream = actual;
        this.timeout = timeout;
        this.unit = unit;
        this.worker = worker;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        // Example with a 300 ms timeout: the item at 0 ms passes and starts the timer, the item at
        // 100 ms is dropped, and the item at 350 ms passes because the timer cleared skipping at
        // 300 ms.
        if (!skipping && !done) {
            skipping = true;

            downstream.onNext(t);

            // Any earlier timer is disposed before the new one is stored, so at most one run is
            // pending.
            Disposable u = get();
            if (u != null) {
                u.dispose();
            }

            DisposableHelper.replace(this, worker.schedule(this, timeout, unit));
        }
    }

    @Override
    public void onError(Throwable t) {
        // An error that arrives after termination is not sent downstream; it goes to
        // RxPlugins.onError.
        if (done) {
            RxPlugins.onError(t);
        } else {
            done = true;
            DisposableHelper.dispose(this);
            worker.dispose();
            downstream.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            DisposableHelper.dispose(this);
            worker.dispose();
            downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
        worker.dispose();
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void run() {
        skipping = false;
    }
}
}
