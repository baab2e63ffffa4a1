package unnamed;

/**
 * Receives the result of a profile edit; the code is whatever the sender reports.
 */
public interface ResultListener {
    void onResult(Object resultCode);
}
