/*
 * Hooks that mirror the Android activity lifecycle for an MQConversationActivity; each receives
 * the activity, and onCreate and onSaveInstanceState also receive the Bundle.
 */
package unnamed;

import android.os.Bundle;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

public interface ConversationLifecycle {
    void onCreate(MQConversationActivity activity, Bundle bundle);

    void onSaveInstanceState(MQConversationActivity activity, Bundle bundle);

    void onResume(MQConversationActivity activity);

    void onPause(MQConversationActivity activity);

    void onDestroy(MQConversationActivity activity);

    void onStart(MQConversationActivity activity);

    void onStop(MQConversationActivity activity);
}
