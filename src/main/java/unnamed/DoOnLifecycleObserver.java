/*
 * Wraps a downstream observer to run one side effect when the subscription is handed over and
 * another when it is disposed; every signal passes through unchanged. onSubscribe must run first,
 * because it stores the upstream that dispose and isDisposed dereference. Downstream receives this
 * wrapper as its Disposable, so its disposal goes through the dispose hook.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class DoOnLifecycleObserver<T> implements Observer2<T>, Disposable {
    public final Action onDisposeAction;
    public final Consumer<? super Disposable> onSubscribeAction;
    public final Observer2<? super T> downstream;
    public Disposable upstream;

    public DoOnLifecycleObserver(Observer2<? super T> actual, Consumer<? super Disposable> onSubscribe, Action onDispose) {
        this.downstream = actual;
        this.onSubscribeAction = onSubscribe;
        this.onDisposeAction = onDispose;
    }

    public void onSubscribe(Disposable d) {
        try {
            this.onSubscribeAction.accept(d);
        } catch (Throwable ex) {
            // If the subscribe hook throws, fatal errors are rethrown. Otherwise the upstream is
            // disposed and the error is reported globally. Downstream then gets an empty
            // disposable followed by onError, so it still sees a subscribe before the terminal
            // event.
            Rx2Exceptions.throwIfFatal(ex);
            d.dispose();
            RxPlugins.onError(ex);
            EmptyDisposable.error(ex, this.downstream);
            return;
        }

        // validate rejects a second subscription: if upstream is already set, the new Disposable
        // is disposed and nothing is forwarded.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    public void onNext(T t) {
        this.downstream.onNext(t);
    }

    public void onError(Throwable t) {
        this.downstream.onError(t);
    }

    public void onComplete() {
        this.downstream.onComplete();
    }

    public void dispose() {
        try {
            this.onDisposeAction.run();
        } catch (Throwable ex) {
            // An error from the dispose hook is reported globally but never stops the upstream
            // from being disposed.
            Rx2Exceptions.throwIfFatal(ex);
            RxPlugins.onError(ex);
        }

        this.upstream.dispose();
    }

    public boolean isDisposed() {
        // Like dispose, this throws if called before onSubscribe has stored upstream.
        return this.upstream.isDisposed();
    }
}
