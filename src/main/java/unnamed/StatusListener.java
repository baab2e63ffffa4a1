package unnamed;

/**
 * Callback that receives a result code and message.
 */
public interface StatusListener {

    void onResult(int code, String msg);

}
