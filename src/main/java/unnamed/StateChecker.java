/*
 * Queries whether an RxJava Disposable's work has started, completed or been cancelled.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface StateChecker {

    boolean isStarted(Disposable disposable);

    boolean isCompleted(Disposable disposable);

    boolean isCancelled(Disposable disposable);
}
