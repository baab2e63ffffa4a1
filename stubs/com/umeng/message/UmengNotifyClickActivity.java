// Stand-in for the Umeng push SDK (com.umeng.umsdk:push 6.0.1 is the only version served; it runs
// on native libraries and lacks PushAgent.setup and UmengNotifyClick, which the code calls). A
// plain push stand-in: no device token is obtained and nothing is received from a push server.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Opened by a clicked push notification; the click's intent is handed to onMessage. */
public class UmengNotifyClickActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("body")) onMessage(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && intent.hasExtra("body")) onMessage(intent);
    }

    public void onMessage(Intent intent) {
    }
}
