/*
 * Callback for events from an RxJava InnerQueuedSubscriber; every method except onComplete
 * receives the subscriber involved.
 */
package unnamed;

import io.reactivex.rxjava3.internal.subscribers.InnerQueuedSubscriber;

public interface InnerSubscriberCallback<T> {
    void onComplete();

    void onSubscribe(InnerQueuedSubscriber<T> innerQueuedSubscriber);

    void onError(InnerQueuedSubscriber<T> innerQueuedSubscriber, Throwable th);

    void onNext(InnerQueuedSubscriber<T> innerQueuedSubscriber, T obj);
}
