/*
 * Observer contract with subscribe, completion and error signals but no item signal.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface Observer2 {
    void onSubscribe(Disposable d);
    void onComplete();
    void onError(Throwable t);
}
