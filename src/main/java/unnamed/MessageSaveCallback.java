package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageSaveCallback extends ResponseCallback {
    public final ResultCallback3 callback;

    public MessageSaveCallback(RobotFlowClient client, ResultCallback3 callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onError(int resultCode, String responseMessage) {
        super.onError(resultCode, responseMessage);
        if (ChatConstants.enableLogs) {
            RobotFlowClient.getTag();
            // the message is built but not written anywhere
            new StringBuilder().append("messageSave response_message =").append(responseMessage);
        }
        if (callback != null) {
            // The server's error text is not passed on; the callback always gets an empty string.
            callback.onFailure("");
        }
    }

    @Override
    public void onSuccess(String response) {
        super.onSuccess(response);
        if (ChatConstants.enableLogs) {
            RobotFlowClient.getTag();
            // the message is built but not written anywhere
            new StringBuilder().append("queueMessageSave response_message =").append(response);
        }
        try {
            // Parsed only as a check. The callback gets the raw string, and only when it is valid
            // JSON; otherwise a failure is reported to it.
            JSONObject jsonObject = new JSONObject(response);
            if (callback != null) {
                callback.onSuccess(response);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onFailure("");
            }
        }

    }
}
