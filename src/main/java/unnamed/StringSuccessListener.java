/*
 * Callback that extends BaseCallback with a success method taking a String.
 */
package unnamed;

public interface StringSuccessListener extends BaseCallback {
    void onSuccess(String result);
}
