/*
 * Callback that extends BaseCallback with a success carrying one string result.
 */
package unnamed;

public interface StringResultCallback extends BaseCallback {
    void onSuccess(String result);
}
