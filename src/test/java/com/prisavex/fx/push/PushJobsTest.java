package com.prisavex.fx.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import com.prisavex.fx.activity.LoadingActivity;
import com.prisavex.fx.app.App;
import com.prisavex.fx.stub.server.BackendServer;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push (issue 16): a notification click opens the app; the notification service shows a pushed message. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    @Test
    public void notificationClickOpensApp() throws Exception {
        BackendServer.start();
        App.isActive = 2; // no screen of the app is alive (the state a screen's onDestroy leaves)
        String inner = new JSONObject().put("custom", "{\"detail\":{}}").put("title", "订单待支付").put("text", "请尽快支付").toString();
        Intent click = new Intent().putExtra("body", new JSONObject().put("body", inner).toString());
        MipushActivity push = Robolectric.buildActivity(MipushActivity.class, click).setup().get();
        Intent next = shadowOf(push).getNextStartedActivity();
        assertEquals(LoadingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(push.isFinishing());
    }

    @Test
    public void pushedMessageBecomesNotification() throws Exception {
        BackendServer.start();
        JSONObject msg = new JSONObject().put("msg_id", "m1")
                .put("body", new JSONObject().put("title", "订单待支付").put("text", "请尽快支付").put("ticker", "订单"));
        Robolectric.buildService(MyNotificationService.class,
                new Intent().putExtra("UmengMsg", msg.toString())).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("订单待支付", shadowOf(shown).getContentTitle().toString());
    }
}
