/*
 * Callback with a completion hook and an error hook that receives the failure.
 */
package unnamed;

public interface CompletionCallback<T> {
    void onComplete();

    void onError(Throwable e);
}
