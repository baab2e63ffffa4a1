package unnamed;

/**
 * Callback reporting an integer result together with a network info string.
 */
public interface OneKeyLoginListener {
    void onResult(final int result, final String netInfo);
}
