package unnamed;

/**
 * Callback for results, failures and status updates, each tagged with type and entity codes.
 */
public interface StatusCallback {

    void onResult(boolean isok, String msg, int type, int entity);
    void onFailure(int type, String msg, int entity);
    void onStatus(int type, String msg, int entity);

}
