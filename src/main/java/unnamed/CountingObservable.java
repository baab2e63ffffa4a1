/*
 * Turns a source into a single count. Each item only increments count. On completion the total is
 * sent downstream once, followed by completion, so an empty source yields 0. An error passes
 * straight through with no count sent.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class CountingObservable<T> extends UpstreamObservable<T, Long> {

    public CountingObservable(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(ApiCallback<? super Long> s) {
        source.subscribe(new CountingObserver(s));
    }

    public static final class CountingObserver implements ApiCallback<Object>, Disposable {

        public final ApiCallback<? super Long> actual;

        public Disposable d;

        public long count;

        public CountingObserver(ApiCallback<? super Long> actual) {
            this.actual = actual;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate refuses a second upstream disposable, so downstream's onSubscribe runs only
            // once.
            if (DisposableHelper.validate(this.d, d)) {
                this.d = d;

                actual.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object t) {
            count++;
        }

        @Override
        public void onError(Throwable t) {
            actual.onError(t);
        }

        @Override
        public void onComplete() {
            actual.onNext(count);
            actual.onComplete();
        }

        @Override
        public void dispose() {
            d.dispose();
        }

        @Override
        public boolean isDisposed() {
            return d.isDisposed();
        }
    }
}
