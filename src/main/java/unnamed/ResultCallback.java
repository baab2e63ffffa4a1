/*
 * Callback that receives either an id, an access token and a session id, or an error message.
 */
package unnamed;

public interface ResultCallback {
    void onResult(String id, String accessToken, String sessionId);

    void onError(String message);
}
