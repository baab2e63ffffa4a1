/*
 * Callback that reports a result code, placement id and message together.
 */
package unnamed;

public interface ResultCallback5 {
    public void onResult(int code, int placementId, String message);
}
