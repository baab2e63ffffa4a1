/*
 * Receives events from InnerQueuedSubscriber instances; every method except onComplete is passed
 * the subscriber that raised it.
 */
package unnamed;

import io.reactivex.internal.subscribers.InnerQueuedSubscriber;

public interface InnerSubscriberCallback2<T> {
    void onSubscribe(InnerQueuedSubscriber<T> subscriber);

    void onNext(InnerQueuedSubscriber<T> subscriber, T t);

    void onError(InnerQueuedSubscriber<T> subscriber, Throwable throwable);

    void onComplete();
}
