/*
 * Static factories for Disposable handles: a shared empty one, or wrappers around a Future or a
 * Runnable, each rejecting a null argument with a message naming it.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Future;

public final class Disposables {
    public static Disposable empty() {
        return EmptyDisposable.INSTANCE;
    }

    public static Disposable fromFuture(Future<?> future) {
        ObjectUtils.requireNonNull(future, "future is null");

        // Passes true for allowInterruption; fromFutureInterruptible lets the caller choose false.
        return fromFutureInterruptible(future, true);
    }

    public static Disposable fromFutureInterruptible(Future<?> future, boolean allowInterruption) {
        ObjectUtils.requireNonNull(future, "future is null");

        return new FutureDisposable(future, allowInterruption);
    }

    public static Disposable fromRunnable(Runnable run) {
        ObjectUtils.requireNonNull(run, "run is null");

        return new RunnableDisposable(run);
    }
}
