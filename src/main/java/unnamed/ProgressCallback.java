/*
 * Callback adding a success signal and integer progress updates to BaseCallback.
 */
package unnamed;

public interface ProgressCallback extends BaseCallback{

    void onSuccess();
    void onProgress(int progress);
}
