/*
 * Re-subscribes to the source each time it completes, so its sequence is replayed a fixed number
 * of times, or without end when count is Long.MAX_VALUE. subscribeActual hands the downstream one
 * SequentialDisposable. A RepeatObserver then forwards items and errors straight through, and on
 * each completion it either subscribes again or completes downstream. Its atomic counter keeps
 * re-subscription iterative when the source completes synchronously inside subscribe.
 */
package unnamed;

import io.reactivex.internal.disposables.SequentialDisposable;

import java.util.concurrent.atomic.AtomicInteger;

public final class ObservableRepeatCount<T> extends UpstreamObservable<T, T> {
    public final long count;
    public ObservableRepeatCount(ApiCall<T> source, long count) {
        super(source);
        this.count = count;
    }

    @Override
    public void subscribeActual(ApiCallback<? super T> observer) {
        SequentialDisposable sd = new SequentialDisposable();
        observer.onSubscribe(sd);

        long c = count;
        long r;
        if (c == Long.MAX_VALUE) {
            r = Long.MAX_VALUE;
        } else {
            // The first subscription is made below, so only count - 1 repeats remain; for count 3,
            // r is 2.
            r = c - 1;
        }

        new RepeatObserver<>(observer, r, sd, source).subscribeNext();
    }

    public static final class RepeatObserver<T> extends AtomicInteger implements ApiCallback<T> {

        private static final long serialVersionUID = -7098360935104053232L;
        public final ApiCallback<? super T> downstream;
        public final SequentialDisposable sd;
        public final ObservableSource<? extends T> source;
        public long remaining;
        public RepeatObserver(ApiCallback<? super T> actual, long count, SequentialDisposable sd,
                ObservableSource<? extends T> apiCall) {
            this.downstream = actual;
            this.sd = sd;
            this.source = apiCall;
            this.remaining = count;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Each new upstream replaces the previous one in sd, so disposing what downstream
            // holds reaches the current subscription.
            sd.replace(d);
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {

            // Trace for count 3 (remaining 2): completions see r = 2, 1, 0, giving two
            // re-subscriptions and then downstream completion, three passes in all. Long.MAX_VALUE
            // is never decremented.
            long r = remaining;
            if (r != Long.MAX_VALUE) {
                remaining = r - 1;
            }
            if (r != 0) {
                subscribeNext();
            } else {
                downstream.onComplete();
            }
        }

        public void subscribeNext() {
            // only one pass subscribes at a time; requests made meanwhile are counted and replayed
            if (getAndIncrement() == 0) {
                int missed = 1;
                for (;;) {
                    if (sd.isDisposed()) {
                        return;
                    }

                    source.subscribe(this);

                    // Subtracts the requests handled; if onComplete asked again during subscribe,
                    // the counter stays above zero and the loop subscribes once more instead of
                    // recursing.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                }
            }
        }
    }
}
