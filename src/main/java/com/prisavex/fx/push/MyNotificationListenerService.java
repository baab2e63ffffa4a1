/*
 * Listens for notifications posted on the device once the system binds it as a notification
 * listener. Both posting overloads read the title and text from the notification's extras. Removal
 * events are either ignored or passed to the base class.
 */
package com.prisavex.fx.push;

import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

public class MyNotificationListenerService extends NotificationListenerService {

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn, RankingMap rankingMap) {

        //接收到通知
        getNotifyData(sbn);
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        //接收到通知
        getNotifyData(sbn);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        //通知被移除
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn, RankingMap rankingMap) {
        super.onNotificationRemoved(sbn, rankingMap);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn, RankingMap rankingMap, int reason) {
        super.onNotificationRemoved(sbn, rankingMap, reason);
    }

    /**
     * Missing title or text falls back to an empty string. Any exception, such as a null extras
     * bundle, is caught and printed, so one bad notification does not stop the listener.
     */
    private void getNotifyData(StatusBarNotification sbn) {
        try {
            android.app.Notification notification = sbn.getNotification();
            Bundle notificationExtras = notification.extras;
            String title = notificationExtras.getString(android.app.Notification.EXTRA_TITLE, "");
            String content = notificationExtras.getString(android.app.Notification.EXTRA_TEXT, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
