/*
 * Serializes signals to an ApiCallback that may arrive from several threads. wip works as a gate,
 * so only one onNext runs at a time and a terminal event is delivered at most once, with errors
 * gathered in the shared AtomicThrowable. Each stream must pass the same wip and errors to all
 * three methods.
 */
package unnamed;

import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

public final class EmitterHelper {

    public static void emitTerminal(ApiCallback<?> observer, AtomicInteger wip, AtomicThrowable errors) {
        // Only a caller that finds wip at zero delivers the end; if onNext is running, that thread
        // sees the raised count and delivers it instead.
        if (wip.getAndIncrement() == 0) {
            Throwable ex = errors.terminate();
            if (ex != null) {
                observer.onError(ex);
            } else {
                observer.onComplete();
            }
        }
    }

    public static void emitError(ApiCallback<?> observer, Throwable ex, AtomicInteger wip, AtomicThrowable errors) {
        // Once errors has terminated, later errors go to RxJavaPlugins.
        if (errors.addThrowable(ex)) {
            // The first error to pass the gate is delivered at once; a later one is folded into
            // errors and delivered by whichever thread holds the gate.
            if (wip.getAndIncrement() == 0) {
                observer.onError(errors.terminate());
            }
        } else {
            RxJavaPlugins.onError(ex);
        }
    }

    public static <T> void emitNext(ApiCallback<? super T> observer, T value, AtomicInteger wip, AtomicThrowable errors) {
        // The value is dropped, not queued, when another signal holds the gate.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            observer.onNext(value);
            // A nonzero count after the decrement means a terminal call arrived during onNext, so
            // this thread delivers it.
            if (wip.decrementAndGet() != 0) {
                Throwable ex = errors.terminate();
                if (ex != null) {
                    observer.onError(ex);
                } else {
                    observer.onComplete();
                }
            }
        }
    }
}
