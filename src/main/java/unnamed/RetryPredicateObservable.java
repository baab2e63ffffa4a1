/*
 * Resubscribes to the source after an error while retries remain and the predicate accepts the
 * error. Items and completion pass straight through. One SequentialDisposable is handed downstream
 * before the first attempt, and each new upstream replaces the previous one inside it. As a
 * result, disposing downstream stops both the current attempt and the retry loop.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.SequentialDisposable;

import java.util.concurrent.atomic.AtomicInteger;

public final class RetryPredicateObservable<T> extends UpstreamObservable<T, T> {
    public final ValuePredicate<? super Throwable> predicate;
    public final long retryCount;

    public RetryPredicateObservable(ApiCall<T> source, long retryCount, ValuePredicate<? super Throwable> predicate) {
        super(source);
        this.predicate = predicate;
        this.retryCount = retryCount;
    }

    @Override
    public void subscribeActual(ApiCallback<? super T> observer) {
        SequentialDisposable sa = new SequentialDisposable();
        observer.onSubscribe(sa);

        RetryPredicateObservable.RetryPredicateObserver<T> rs = new RetryPredicateObservable.RetryPredicateObserver<T>(observer, retryCount, predicate, sa, source);
        rs.subscribeNext();
    }

    public static final class RetryPredicateObserver<T> extends AtomicInteger implements ApiCallback<T> {

        private static final long serialVersionUID = -7098360935104053232L;
        public final ApiCallback<? super T> downstream;
        public final SequentialDisposable disposable;
        public final ObservableSource<? extends T> source;
        public final ValuePredicate<? super Throwable> predicate;
        public long remaining;

        public RetryPredicateObserver(ApiCallback<? super T> downstream, long remaining, ValuePredicate<? super Throwable> predicate, SequentialDisposable disposable, ObservableSource<? extends T> source) {
            this.downstream = downstream;
            this.disposable = disposable;
            this.source = source;
            this.predicate = predicate;
            this.remaining = remaining;
        }

        @Override
        public void onSubscribe(Disposable d) {
            disposable.update(d);
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            // Long.MAX_VALUE means unlimited and is never decremented. With retryCount 2, the
            // first error sees r=2, the second sees r=1, and the third sees r=0 and is forwarded,
            // so the source is subscribed at most three times.
            long r = remaining;
            if (r != Long.MAX_VALUE) {
                remaining = r - 1;
            }
            if (r == 0) {
                downstream.onError(t);
                return;
            }

            boolean b;

            // If the predicate itself throws, downstream gets a CompositeException holding both
            // the original error and the predicate's exception, and no retry follows.
            try {
                b = predicate.test(t);
            } catch (Throwable e) {
                FatalErrors.throwIfFatal(e);
                downstream.onError(new CompositeException(t, e));
                return;
            }

            if (!b) {
                downstream.onError(t);
                return;
            }

            subscribeNext();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        public void subscribeNext() {
            // The AtomicInteger counts pending resubscriptions. Only the caller that moves it up
            // from 0 enters the loop. An error raised synchronously inside source.subscribe only
            // increments the counter, so the loop subscribes again instead of recursing deeper.
            if (getAndIncrement() == 0) {
                int missed = 1;
                for (; ; ) {
                    if (disposable.isDisposed()) {
                        return;
                    }

                    source.subscribe(this);

                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                }
            }
        }
    }
}
