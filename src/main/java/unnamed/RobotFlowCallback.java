/*
 * Passes results of a robot flow request on to a StringResultCallback: failure messages and
 * success bodies are forwarded after the superclass has handled them. The client argument is not
 * kept.
 */
package unnamed;

public class RobotFlowCallback extends ResponseCallback {

    public final StringResultCallback callback;
    public final String url;

    public RobotFlowCallback(RobotFlowClient client, StringResultCallback callback, String url) {
        this.callback = callback;
        this.url = url;
    }

    @Override
    public void onError(int errorNo, String message) {
        super.onError(errorNo, message);
        // Log messages are built but not emitted
        RobotFlowClient.getTag();
        new StringBuilder().append("robotflow url =").append(this.url).append(",    errorNo=").append(errorNo).append(",  errorMsg =").append(message);
        // The extra response detail is built only when ChatConstants.enableLogs is on.
        if (ChatConstants.enableLogs) {
            RobotFlowClient.getTag();
            new StringBuilder().append("robotflow response_message =").append(message);
        }
        // With a null callback, both outcomes do nothing beyond the superclass call.
        if (this.callback != null) {
            this.callback.onFailure(message);
        }
    }

    @Override
    public void onSuccess(String response) {
        super.onSuccess(response);
        if (ChatConstants.enableLogs) {
            RobotFlowClient.getTag();
            new StringBuilder().append("robotflow response_message =").append(response);
        }
        if (this.callback != null) {
            this.callback.onSuccess(response);
        }
    }

}
