/*
 * Passes upload results from the response callback to an optional ResultCallback3, after the
 * superclass has handled them. The client argument is not stored.
 */
package unnamed;

public class UploadServiceCallback extends ResponseCallback{
    public final ResultCallback3 listener;

    public UploadServiceCallback(RobotFlowClient client, ResultCallback3 listener) {
        this.listener = listener;
    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
        if (ChatConstants.enableLogs) {
            RobotFlowClient.getTag();
            new StringBuilder().append("UploadService onFailure=").append(message);
        }
        // A null listener is allowed; the result is then handled only by the superclass.
        if (this.listener != null) {
            this.listener.onFailure(message);
        }
    }

    @Override
    public void onSuccess(String result) {
        super.onSuccess(result);
        if (ChatConstants.enableLogs) {
            RobotFlowClient.getTag();
            new StringBuilder().append("UploadService =").append(result);
        }
        if (this.listener != null) {
            this.listener.onSuccess(result);
        }
    }
}
