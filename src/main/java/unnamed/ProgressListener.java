package unnamed;

/**
 * Upload progress of the file at a position, as a fraction (0.5 is half).
 */
public interface ProgressListener {
    void onProgress(float progress, int position);
}
