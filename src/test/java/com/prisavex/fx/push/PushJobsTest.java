/*
 * Robolectric tests of push handling: each test starts the stub backend, then drives either
 * MipushActivity with a notification-click intent or MyNotificationService with a pushed-message
 * intent, and checks what was started or posted. A click payload is JSON nested in JSON: the
 * intent's "body" extra holds an object whose "body" field is itself a JSON string with title,
 * text and custom fields. The static App.isActive is set before each click to choose the route: 2
 * leads to LoadingActivity, while 1, together with a running task topped by MainActivity, brings
 * that screen back.
 */
package com.prisavex.fx.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import com.prisavex.fx.activity.LoadingActivity;
import com.prisavex.fx.activity.MainActivity;
import com.prisavex.fx.app.App;
import com.prisavex.fx.stub.server.BackendServer;
import java.util.Collections;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push: a notification click opens the app; the notification service shows a pushed message. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    @Test
    public void notificationClickOpensApp() throws Exception {
        BackendServer.start();
        App.isActive = 2; // no screen of the app is alive (the state a screen's onDestroy leaves)
        // "custom" is also an encoded JSON string, so the message is three levels deep: extra,
        // outer body, inner body, custom.
        String inner = new JSONObject().put("custom", "{\"detail\":{}}").put("title", "订单待支付").put("text", "请尽快支付").toString();
        Intent click = new Intent().putExtra("body", new JSONObject().put("body", inner).toString());
        // setup runs create, start and resume, so the activity has already routed and started its
        // next screen when get returns.
        MipushActivity push = Robolectric.buildActivity(MipushActivity.class, click).setup().get();
        Intent next = shadowOf(push).getNextStartedActivity();
        assertEquals(LoadingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(push.isFinishing());
    }

    @Test
    public void notificationClickWhileRunningBringsScreenBack() throws Exception {
        BackendServer.start();
        App.isActive = 1; // a screen of the app is alive: its task comes to the front
        // The shadow ActivityManager will report this single task, whose top activity is
        // MainActivity, as the running screen to bring forward.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(RuntimeEnvironment.getApplication(), MainActivity.class);
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setTasks(Collections.singletonList(task));
        String inner = new JSONObject().put("custom", "{\"detail\":{}}").put("title", "订单待支付").put("text", "请尽快支付").toString();
        Intent click = new Intent().putExtra("body", new JSONObject().put("body", inner).toString());
        MipushActivity push = Robolectric.buildActivity(MipushActivity.class, click).setup().get();
        Intent next = shadowOf(push).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The reorder flag means the live MainActivity is moved to the front instead of a new one
        // being stacked on it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
        assertTrue(push.isFinishing());

        // a message the app cannot read still opens the app
        while (shadowOf(push).getNextStartedActivity() != null) { }
        // The loop above drained every intent the first click started, so the read below sees only
        // what this second activity starts.
        MipushActivity unreadable = Robolectric.buildActivity(MipushActivity.class, new Intent().putExtra("body", "not json")).setup().get();
        // started last, after the running screen is brought back
        assertEquals(LoadingActivity.class.getName(), shadowOf(unreadable).getNextStartedActivity().getComponent().getClassName());
        assertTrue(unreadable.isFinishing());
    }

    @Test
    public void pushedMessageBecomesNotification() throws Exception {
        BackendServer.start();
        JSONObject msg = new JSONObject().put("msg_id", "m1")
                .put("body", new JSONObject().put("title", "订单待支付").put("text", "请尽快支付").put("ticker", "订单"));
        // startCommand(0, 1) hands the intent to the service with flags 0 and start id 1, after
        // create.
        Robolectric.buildService(MyNotificationService.class,
                new Intent().putExtra("UmengMsg", msg.toString())).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) takes the first posted notification; if none was posted, this throws instead of
        // failing the assert.
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("订单待支付", shadowOf(shown).getContentTitle().toString());
    }
}
