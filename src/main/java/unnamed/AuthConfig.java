package unnamed;

/**
 * Told whether the one-key sign-in page opened: code 1000 when it did, else a failure code.
 */
public interface AuthConfig {
    void onResult(int code, String result);
}
