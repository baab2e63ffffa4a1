package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the customer-service conversation of the given service account (appKey) and skill group,
 * with the client fields (source product, company, …) shown to the agent.
 */
public class ChatLauncher {

    public static void openChat(Activity activity, String appKey, String groupId, Map<String, String> clientInfo) {
        Intent intent = new Intent(activity, MQConversationActivity.class);
        intent.putExtra("appKey", appKey);
        intent.putExtra("groupId", groupId);
        intent.putExtra("clientInfo", new HashMap<>(clientInfo));
        activity.startActivity(intent);
    }

    public static void launch(Activity activity, String appKey, String groupId, Map<String, String> clientInfo) {
        openChat(activity, appKey, groupId, clientInfo);
    }
}
