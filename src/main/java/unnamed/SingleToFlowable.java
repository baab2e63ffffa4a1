/*
 * Adapts a StreamPublisher into an ApiCall by forwarding each item, error and completion to the
 * downstream ApiCallback. The subscriber requests Long.MAX_VALUE as soon as it subscribes, so
 * demand never holds the publisher back. Disposing downstream cancels the subscription.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class SingleToFlowable<T> extends ApiCall<T> {
    public final StreamPublisher<? extends T> source;

    public SingleToFlowable(StreamPublisher<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(ApiCallback<? super T> s) {
        this.source.subscribe(new SubscribeObserver<>(s));
    }

    public static final class SubscribeObserver<T> implements StreamSubscriber<T>, Disposable {
        public final ApiCallback<? super T> downstream;
        public StreamSubscription subscription;

        public SubscribeObserver(ApiCallback<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            this.subscription.cancel();
            // isDisposed checks for this CANCELLED marker.
            this.subscription = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return this.subscription == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onSubscribe(StreamSubscription s) {
            if (SubscriptionHelper.validate(this.subscription, s)) {
                this.subscription = s;
                // Downstream gets its Disposable before request is called, so it can dispose
                // before the first item arrives.
                this.downstream.onSubscribe(this);
                s.request(Long.MAX_VALUE);
            }
        }
    }
}
