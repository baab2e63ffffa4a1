/*
 * Callbacks for a subscription handle, a single success value, or an error.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface SingleObserver<T> {
    void onError(Throwable e);

    void onSubscribe(Disposable d);

    void onSuccess(T t);
}
