/*
 * Base observer that stores the upstream Disposable on the first valid onSubscribe and then calls
 * the onStart hook, which subclasses may override.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

public abstract class ResourceObserver<T> implements ApiCallback<T> {

    public Disposable upstream;

    public final void onSubscribe(Disposable disposable) {
        // validate rejects a second subscription while one is already stored, so onStart runs only
        // once.
        if (DisposableHelper.validate(upstream, disposable)) {
            upstream = disposable;
            onStart();
        }
    }

    public void onStart() {

    }
}
