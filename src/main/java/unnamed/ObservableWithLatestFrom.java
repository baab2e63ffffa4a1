/*
 * Combines each item from the main source with the most recent item from a second source and emits
 * the combiner's result. The parent observer doubles as the holder of the latest value (it is an
 * AtomicReference) and owns the disposables for both subscriptions. The second source is
 * subscribed before the main one so that its value can be in place early; main items that arrive
 * while nothing is stored are dropped. An error from either side cancels the other subscription
 * and is passed downstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservableWithLatestFrom<T, U, R> extends SourceObservable<T, R> {

    public final CombinerFunction<? super T, ? super U, ? extends R> combiner;

    public final ObservableSource<? extends U> other;

    public ObservableWithLatestFrom(ObservableSource<T> source, CombinerFunction<? super T, ? super U, ? extends R> combiner, ObservableSource<? extends U> other) {
        super(source);
        this.combiner = combiner;
        this.other = other;
    }

    public void subscribeActual(ApiCallback<? super R> observer) {
        // Events triggered by both sources reach downstream through this single wrapper.
        SerializedObserver serialized = new SerializedObserver(observer);
        final WithLatestFromObserver parent = new WithLatestFromObserver(serialized, combiner);
        // Downstream receives parent as its Disposable, so disposing it cancels both
        // subscriptions.
        observer.onSubscribe(parent);
        // Subscribing to the other source first lets its latest value be stored before any main
        // item is handled.
        other.subscribe(new ApiCallback<U>() {

            // Completion of the other source does not end the stream; the last stored value keeps
            // being used for later main items.
            public void onComplete() {
            }

            public void onError(Throwable throwable) {
                parent.onOtherError(throwable);
            }

            public void onNext(U u) {
              //set 现在其他源可用
                parent.lazySet(u);
            }

            public void onSubscribe(Disposable disposable) {
                parent.setOtherDisposable(disposable);
            }
        });
      // upstream.subscribe
        source.subscribe(parent);
    }


    /**
     * The inherited reference holds the latest value from the other source and stays null until
     * that source emits.
     */
    public static final class WithLatestFromObserver<T, U, R> extends AtomicReference<U> implements ApiCallback<T>, Disposable {

        private static final long serialVersionUID = -312246233408980075L;

        public final ApiCallback<? super R> downstream;

        public final CombinerFunction<? super T, ? super U, ? extends R> combiner;

        public final AtomicReference<Disposable> upstream = new AtomicReference();

        public final AtomicReference<Disposable> otherUpstream = new AtomicReference();

        public void dispose() {
            DisposableHelper.dispose(upstream);
            DisposableHelper.dispose(otherUpstream);
        }

        public boolean isDisposed() {
            // Only the main subscription is checked; dispose always clears both.
            return DisposableHelper.isDisposed(upstream.get());
        }

        /**
         * The other subscription is cancelled because no further main items can need its value.
         */
        public void onComplete() {
            DisposableHelper.dispose(otherUpstream);
            downstream.onComplete();
        }

        public void onError(Throwable throwable) {
            DisposableHelper.dispose(otherUpstream);
            downstream.onError(throwable);
        }

        public void onNext(T t) {
//          get 源B当前的最新值
            U obj = get();
            // Null means the other source has not emitted yet, so the main item is dropped without
            // any signal.
            if (obj != null) {
                R result;
                try {
                    result = combiner.apply(t, obj);
                } catch (Throwable onErrorTmp) {
                    // Fatal errors are rethrown; any other combiner failure disposes both
                    // subscriptions and ends the stream with that error.
                    ErrorUtils.throwIfFatal(onErrorTmp);
                    dispose();
                    downstream.onError(onErrorTmp);
                    return;
                }
                downstream.onNext(result);
                return;
            }
        }

        /**
         * Called from the other source's onError; it cancels the main subscription and fails
         * downstream.
         */
        public void onOtherError(Throwable throwable) {
            DisposableHelper.dispose(upstream);
            downstream.onError(throwable);
        }

        public void onSubscribe(Disposable disposable) {
          //set  订阅为upstream
            DisposableHelper.setOnce(upstream, disposable);
        }

        /**
         * setOnce accepts only the first disposable and returns false for any later one.
         */
        public boolean setOtherDisposable(Disposable disposable) {
            return DisposableHelper.setOnce(otherUpstream, disposable);
        }

        public WithLatestFromObserver(ApiCallback<? super R> downstream, CombinerFunction<? super T, ? super U, ? extends R> combiner) {
            this.downstream = downstream;
            this.combiner = combiner;
        }
    }

}
