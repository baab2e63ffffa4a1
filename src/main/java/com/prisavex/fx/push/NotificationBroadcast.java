package com.prisavex.fx.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers the notification that MyNotificationService shows: "ACTION" 10 is a tap, which opens
 * the message in MipushActivity; 11 is a swipe away, which is reported as dismissed. "MSG" holds
 * the message JSON.
 */
public class NotificationBroadcast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String message = intent.getStringExtra("MSG");
        int action = intent.getIntExtra("ACTION", -1);
        try {
            UMessage msg = new UMessage(new JSONObject(message));
            if (action == 10) {
                Intent open = new Intent(context, MipushActivity.class);
                open.putExtra("body", message);
                open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(open);
            } else if (action == 11) {
                UTrack.getInstance(context).trackMsgDismissed(msg);
            }
            // The notification is gone either way, so it is not reported again when the next one
            // replaces it.
            MyNotificationService.oldMessage = null;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
