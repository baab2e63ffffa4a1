package unnamed;

/**
 * Single callback, onFinish, taking no arguments and returning nothing.
 */
public interface FinishListener {
    void onFinish();
}
