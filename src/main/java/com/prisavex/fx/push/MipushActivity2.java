/*
 * Handles a tap on a push notification through a UmengNotifyClick helper owned by a plain
 * Activity. The helper's onMessage receives the raw message and unwraps the JSON string held in
 * its "body" field. handlePayload then tracks an analytics event and acts on App.isActive (1
 * brings the task forward, 2 starts LoadingActivity) before finishing. Both onCreate and
 * onNewIntent pass their intent to the helper, and onPause finishes the activity.
 */
package com.prisavex.fx.push;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.LoadingActivity;
import com.prisavex.fx.app.App;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SensorsDataIgnoreTrackAppViewScreen
public class MipushActivity2 extends Activity {


    /**
     * Read by the helper's callback, whose fallback path uses it as the context for
     * bringAppToFront and the LoadingActivity intent.
     */
    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mipush);
        // Assigned before the intent reaches the helper, so activity is non-null for any callback
        // started from that call.
        activity = this;
        notifyClick.onCreate(this, getIntent());
    }


    /**
     * Initialized as a field, so the helper exists before onCreate uses it. The raw message must
     * be an outer JSON object whose "body" field holds the inner JSON as a string.
     */
    public final UmengNotifyClick notifyClick = new UmengNotifyClick() {
        @Override
        public void onMessage(UMessage uMessage) {
            String body =  uMessage.getRaw().toString();
            App.tag = 0;
            try {
                JSONObject jsonObject = new JSONObject(body);
                String innerBody=jsonObject.getString("body");
                JSONObject innerBodyJson = new JSONObject(innerBody);
                handlePayload(innerBodyJson);
            } catch (JSONException e) {
                e.printStackTrace();
                if(App.isActive==1){
                    bringAppToFront(activity);
                }
                Intent intent =new Intent(activity,LoadingActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                );
                MipushActivity2.this.startActivity(intent);
                MipushActivity2.this.finish();
            }

        }
    };

    /**
     * Missing "custom", "title" or "text" makes getString throw before tracking, and the outer
     * catch only finishes. App.isActive 1 brings the task forward and then finishes; 2 starts
     * LoadingActivity; other values only finish.
     */
    public final void handlePayload(JSONObject body) {
        try {
            String detailString = body.getString("custom");
            trackNotificationOpen(detailString, body.getString("title"), body.getString("text"));

            if(App.isActive==1){
                bringAppToFront(this);
            }
            if(App.isActive == 2){
                Intent intent =new Intent(this,LoadingActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundle=new Bundle();
                try {
                    Gson gson = new Gson();
                    // If Gson throws on a malformed custom string, startActivity is skipped but
                    // finish still runs.
                    PushPayload payload = gson.fromJson(detailString, PushPayload.class);

                    if(payload!=null){
                        payload.getDetail();
                    }
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finish();
            }else{
                try {
                    Gson gson = new Gson();
                    PushPayload payload = gson.fromJson(detailString, PushPayload.class);

                    if(payload!=null){
                        payload.getDetail();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * For each of up to 20 running tasks topped by this package, moves the task to the front and
     * restarts its top activity with REORDER_TO_FRONT; it does not stop at the first match.
     */
    @SuppressLint("MissingPermission")
    public final void bringAppToFront(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(20);
        for (int i = 0; i < list.size(); i++) {
            if (getPackageName().equals(list.get(i).topActivity.getPackageName())) {
                am.moveTaskToFront(list.get(i).id, ActivityManager.MOVE_TASK_WITH_HOME);
                String className = list.get(i).topActivity.getClassName();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                try {
                    ComponentName componentName = new ComponentName(context, Class.forName(className));
                    intent.setComponent(componentName);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED |
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                context.startActivity(intent);
            }

        }
    }

    /**
     * A tap that arrives while this instance exists comes here instead of to onCreate. The
     * analytics helper sees it first, then the Umeng helper handles it.
     */
    @Override
    public void onNewIntent(Intent intent) {
        PushAutoTrackHelper.onNewIntent(this, intent);
        super.onNewIntent(intent);
        notifyClick.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        finish();
    }

    /**
     * Any exception, including a Gson failure on custom, drops the "AppOpenNotification" event
     * silently.
     */
    public static void trackNotificationOpen(String custom,String msgTitle,String msgContent){
        try{
            Gson gson=new Gson();
            PushPayload payload= gson.fromJson(custom,PushPayload.class);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("$sf_msg_title",msgTitle);
            jsonObject.put("$sf_msg_content",msgContent);
            if(null!=payload) payload.getDetail();
            SensorsDataAPI.sharedInstance().track("AppOpenNotification",jsonObject);
        }catch (Exception e){
            // tracking failures are ignored
        }
    }
}
