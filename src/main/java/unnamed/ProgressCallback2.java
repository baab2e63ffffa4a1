package unnamed;

/**
 * Callback that adds completion and progress reports to BaseCallback.
 */
public interface ProgressCallback2 extends BaseCallback{

    void onSuccess();
    void onProgress(int progress);
}
