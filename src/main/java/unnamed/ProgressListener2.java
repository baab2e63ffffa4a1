package unnamed;

/**
 * Callback that receives the current progress as an integer.
 */
public interface ProgressListener2 {
    void onProgress(final int current);
}
