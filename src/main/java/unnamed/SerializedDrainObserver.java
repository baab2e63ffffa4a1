/*
 * Serializes signals from a changing series of inner sources into one downstream observer. Each
 * signal is queued as a pair of the sender's Disposable and a NotificationLite-encoded event.
 * drain, guarded by the wip counter, delivers the pairs from one thread at a time. onSubscribe
 * switches sources by queuing the new Disposable under the current one, so once that pair is
 * drained, events still queued from the old source are skipped.
 */
package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.util.NotificationLite;

public final class SerializedDrainObserver<T> extends QueueDrainBase implements Disposable {

    public final Observer2<? super T> downstream;
    public Disposable upstream;
    public final ObjectQueue<Object> queue;
    /**
     * Set when a terminal event is delivered or dispose is called. From then on, producers are
     * refused and any source switch disposes the incoming Disposable.
     */
    public volatile boolean done;
    /**
     * The currently accepted source. It starts as EmptyDisposable.INSTANCE, whose dispose does
     * nothing, so the first switch just adopts the new source.
     */
    public volatile Disposable pendingDisposable;

    public SerializedDrainObserver(Observer2<? super T> actual, Disposable upstream, int bufferSize) {
        this.downstream = actual;
        this.upstream = upstream;
        this.queue = new ObjectQueue<>(bufferSize);
        this.pendingDisposable = EmptyDisposable.INSTANCE;
    }

    /**
     * Nulls upstream before disposing it, so a second call disposes nothing and isDisposed falls
     * back to done.
     */
    public void disposeUpstream() {
        Disposable d = upstream;
        upstream = null;
        if (d != null) {
            d.dispose();
        }
    }

    // The queue holds pairs of (source disposable, notification); only pairs from the current source are delivered.
    public void drain() {
        // Only the thread that moves wip up from 0 enters the loop. Any other caller just raises
        // the count, which makes the running drainer loop again.
        if (wip.getAndIncrement() != 0) {
            return;
        }

        final ObjectQueue<Object> q = queue;
        final Observer2<? super T> a = downstream;
        int missed = 1;

        for (;;) {
            for (;;) {
                Object o = q.poll();
                if (o == null) {
                    break;
                }
                Object v = q.poll();

                // Pairs tagged with any other Disposable come from a replaced source and are
                // dropped without delivery.
                if (o == pendingDisposable) {
                    if (NotificationLite.isDisposable(v)) {
                        Disposable d = NotificationLite.getDisposable(v);
                        // The old source is disposed before the switch. If the observer is already
                        // done, the new source is disposed as well instead of being adopted.
                        pendingDisposable.dispose();
                        if (!done) {
                            pendingDisposable = d;
                        } else {
                            d.dispose();
                        }
                    } else
                    if (NotificationLite.isError(v)) {
                        // Clearing the queue ensures nothing after the error reaches downstream.
                        // An error arriving after termination goes to the global handler instead
                        // of downstream.
                        q.clear();
                        disposeUpstream();
                        Throwable ex = NotificationLite.getError(v);
                        if (!done) {
                            done = true;
                            a.onError(ex);
                        } else {
                            RxJavaPlugins.onError(ex);
                        }
                    } else
                    if (NotificationLite.isComplete(v)) {
                        q.clear();
                        disposeUpstream();
                        // A completion arriving after termination is dropped silently.
                        if (!done) {
                            done = true;
                            a.onComplete();
                        }
                    } else {
                        a.onNext(NotificationLite.<T>getValue(v));
                    }
                }
            }

            // missed counts drain requests that arrived during the pass; the loop repeats until
            // none remain. Example: two calls during a pass raise wip to 3, addAndGet(-1) gives 2
            // so another pass runs, then addAndGet(-2) gives 0 and the loop exits.
            missed = wip.addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    public void onComplete(Disposable s) {
        queue.offer(s, NotificationLite.complete());
        drain();
    }

    public void onError(Throwable t, Disposable s) {
        // Fast-path check only. A race past this point is resolved in drain, which also routes
        // late errors to RxJavaPlugins.
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        queue.offer(s, NotificationLite.error(t));
        drain();
    }

    @Override
    public void dispose() {
        // Setting done makes later onNext and onSubscribe calls return false.
        if (!done) {
            done = true;
            disposeUpstream();
        }
    }

    /**
     * false means the value was refused. true means it was queued, not necessarily delivered,
     * since drain drops it if s is no longer the current source.
     */
    public boolean onNext(T value, Disposable s) {
        if (done) {
            return false;
        }
        queue.offer(s, NotificationLite.next(value));
        drain();
        return true;
    }

    public boolean onSubscribe(Disposable s) {
        if (done) {
            return false;
        }
        queue.offer(pendingDisposable, NotificationLite.disposable(s));
        drain();
        return true;
    }

    @Override
    public boolean isDisposed() {
        Disposable d = upstream;
        // Once disposeUpstream has nulled upstream, the result comes from done instead.
        return d != null ? d.isDisposed() : done;
    }
}
