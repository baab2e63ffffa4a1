// Stand-in for the Meiqia customer service SDK's chat screen (the SDK is not on Maven Central): a
// plain Activity; no chat runs.
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;

public class MQConversationActivity extends Activity {
}
