/*
 * Emits only the last value a source produces. Each onNext overwrites a single held value, and
 * when the source completes, that value, if any, is sent downstream, followed by onComplete. An
 * error discards the held value and forwards the error, and dispose also clears the value and
 * cancels the upstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Description: 获取观察者的最后一个事件
 */

public final class LastItemOperator<T> extends UpstreamObservable<T, T> {

    public LastItemOperator(ObservableSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(ApiCallback<? super T> observer) {
        source.subscribe(new LastItemSubscriber<>(observer));
    }

    public static final class LastItemSubscriber<T> implements ApiCallback<T>, Disposable {

        public final ApiCallback<? super T> downstream;

        public Disposable upstream;

        public T lastValue;

        public LastItemSubscriber(final ApiCallback<? super T> observer) {
            this.downstream = observer;
        }

        /**
         * 发出保存的最后一个值（如有），然后结束
         */
        public void emitLastAndComplete() {
            // The field is cleared before delivery so the value is not kept after hand-off; a
            // source that completes with no values, or whose last value was null, yields only
            // onComplete.
            T lastValue = this.lastValue;
            if (lastValue != null) {
                this.lastValue = null;
                downstream.onNext(lastValue);
            }
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            lastValue = null;
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second Disposable when one is already set, so downstream gets
            // onSubscribe once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable e) {
            lastValue = null;
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            emitLastAndComplete();
        }

        @Override
        public void onNext(T value) {
            // Only the latest value is kept; earlier ones are dropped, not sent.
            lastValue = value;
        }
    }
}
