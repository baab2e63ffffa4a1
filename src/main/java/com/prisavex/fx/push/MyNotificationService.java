/*
 * Shows one push message from the Umeng SDK as a system notification. onStartCommand parses the
 * JSON in the "UmengMsg" extra into a UMessage, reports the previously shown message as dismissed,
 * then showNotification clears the app's notifications and posts the new one. The static
 * oldMessage carries the last shown message across start commands. Tapping or dismissing the
 * notification sends a broadcast to NotificationBroadcast with the raw message JSON and an action
 * code, and each step is mirrored to the Sensors Data push tracking helper.
 */
package com.prisavex.fx.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.prisavex.fx.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class MyNotificationService extends Service {
    private final static String TAG = UmengNotificationService.class.getName();

    /**
     * The last message shown. It is static, so it outlives a single service instance within the
     * process. showNotification sets it and onStartCommand reads it to report the message being
     * replaced.
     */
    public static UMessage oldMessage = null;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Tracking runs before the null check, so a start with no intent is still reported.
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        String msg = intent.getStringExtra("UmengMsg");
        try {
            // Malformed JSON throws JSONException, which is caught below, so nothing is shown and
            // no dismissal is tracked.
            UMessage message = new UMessage(new JSONObject(msg));

            // The replaced message is reported as dismissed because cancelAll in showNotification
            // removes it without any user action.
            if (oldMessage != null) {
                UTrack.getInstance(getApplicationContext()).trackMsgDismissed(oldMessage);
            }
            showNotification(message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return super.onStartCommand(intent, flags, startId);
    }


    private void showNotification(UMessage message) {
        // Seeding from the nanosecond clock gives each post a fresh random id. Because cancelAll
        // runs first, the app shows at most one notification from this service at a time.
        Random random = new Random(System.nanoTime());
        int notifyId = random.nextInt();
        // 更新old message id
        oldMessage = message;
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // 只展示最新的一条消息（之前消息被移除）
        manager.cancelAll();
        Notification.Builder builder = new Notification.Builder(this);
        builder.setContentTitle(message.title)
                .setContentText(message.text)
                .setTicker(message.ticker)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_launcher)
                .setAutoCancel(true);
        Notification notification = builder.getNotification();
        PendingIntent contentPI = getClickPendingIntent(this, message);
        PendingIntent deletePI = getDismissPendingIntent(this, message);
        // The delete intent fires when the user swipes the notification away. The content intent
        // fires on tap, and setAutoCancel then removes the notification.
        notification.deleteIntent = deletePI;
        notification.contentIntent = contentPI;
        manager.notify(notifyId, notification);
        PushAutoTrackHelper.onNotify(manager, notifyId, notification);
    }


    /**
     * Builds the tap broadcast. FLAG_CANCEL_CURRENT cancels any matching existing PendingIntent
     * before a new one is created. The cast keeps only the low 32 bits of the clock, so for
     * example 1,700,000,000,123 ms gives a negative request code, which is still valid.
     */
    public PendingIntent getClickPendingIntent(Context context, UMessage msg) {
        Intent intent = new Intent();
        intent.setClass(context, NotificationBroadcast.class);
        intent.putExtra("MSG", msg.getRaw().toString());
        // 点击
        intent.putExtra("ACTION", 10);
        /**
         * 如果intent相同，PendingIntent就会被复用，所以RequestCode需要不同
         */
        int requestCode = (int) System.currentTimeMillis();

        // The helper calls around getBroadcast let the tracking library record both the intent and
        // the resulting PendingIntent.
        PushAutoTrackHelper.hookIntentGetBroadcast(context, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        PendingIntent broadcast = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(broadcast, context, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        return broadcast;
    }

    public PendingIntent getDismissPendingIntent(Context context, UMessage msg) {
        Intent intent = new Intent();
        intent.setClass(context, NotificationBroadcast.class);
        intent.putExtra("MSG", msg.getRaw().toString());
        // 移除
        intent.putExtra("ACTION", 11);
        /**
         * 如果intent相同，PendingIntent就会被复用，所以RequestCode需要不同
         */
        int requestCode = (int) (System.currentTimeMillis() + 1);

        PushAutoTrackHelper.hookIntentGetBroadcast(context, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        PendingIntent broadcast = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(broadcast, context, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        return broadcast;
    }
}
