// Stand-in for the Umeng push SDK (com.umeng.umsdk:push 6.0.1 is the only version served; it runs
// on native libraries and lacks PushAgent.setup and UmengNotifyClick, which the code calls). A
// plain push stand-in: no device token is obtained and nothing is received from a push server.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads the push message from a notification click's intent ("body" extra) and hands it on. */
public abstract class UmengNotifyClick {
    public void onCreate(Activity activity, Intent intent) { deliver(intent); }

    public void onNewIntent(Intent intent) { deliver(intent); }

    private void deliver(Intent intent) {
        String body = intent == null ? null : intent.getStringExtra("body");
        if (body == null) return;
        try {
            onMessage(new UMessage(new JSONObject(body)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected abstract void onMessage(UMessage message);
}
