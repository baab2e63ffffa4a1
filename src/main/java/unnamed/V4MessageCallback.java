/*
 * Response callback for a message request. The parent class handles the outcome first, then the
 * error message or the raw response string is forwarded to the listener when one is set.
 */
package unnamed;

public class V4MessageCallback extends ResponseCallback {

    public final ResultCallback3 listener;

    public final String url;

    public V4MessageCallback(RobotFlowClient client, ResultCallback3 listener, String url) {
        this.listener = listener;
        this.url = url;
    }

    @Override
    public void onError(int errorNo, String errorMsg) {
        super.onError(errorNo, errorMsg);
        RobotFlowClient.getTag();
        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append("v4Messages url =").append(this.url).append(",    errorNo=")
                .append(errorNo).append(",  errorMsg =").append(errorMsg);
        if (ChatConstants.enableLogs) {
            RobotFlowClient.getTag();
            logBuilder = new StringBuilder();
            logBuilder.append("v4Messages response_message =").append(errorMsg);
        }

        // Only the error message reaches the listener; errorNo is not passed on.
        if (this.listener != null) {
            this.listener.onFailure(errorMsg);
        }

    }

    @Override
    public void onSuccess(String responseMessage) {
        super.onSuccess(responseMessage);
        if (ChatConstants.enableLogs) {
            RobotFlowClient.getTag();
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append("v4Messages response_message =").append(responseMessage);
        }

        // The response string is forwarded without parsing.
        if (this.listener != null) {
            this.listener.onSuccess(responseMessage);
        }

    }
}
