/*
 * Handles a tap on a Umeng push notification and routes the user into the app. onMessage reads the
 * "body" extra and unwraps a second JSON document stored as a string in that object's own "body"
 * field. It passes the result to handleBody, which tracks an analytics event and then acts on the
 * shared App.isActive flag: 1 brings an existing task of this app forward, and 2 starts
 * LoadingActivity. App.tag is reset to 0 on every message, and the handling paths end by calling
 * finish.
 */
package com.prisavex.fx.push;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.prisavex.fx.R;
import com.prisavex.fx.activity.LoadingActivity;
import com.prisavex.fx.app.App;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SensorsDataIgnoreTrackAppViewScreen
public class MipushActivity extends UmengNotifyClickActivity {

    /**
     * Bound to the looper of the thread that creates the activity. msg.obj is cast to UMessage,
     * and its extras are copied onto a LoadingActivity intent before it is launched and this
     * activity finishes; a null obj launches the screen without extras.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Intent intent = new Intent(MipushActivity.this, LoadingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            attachExtras(MipushActivity.this, intent, (UMessage) msg.obj);
            MipushActivity.this.startActivity(intent);
            MipushActivity.this.finish();
        }
    };

    /**
     * Static form of addMessageExtras; the activity argument must be non-null.
     */
    public static void attachExtras(MipushActivity activity, Intent intent, UMessage uMessage) {
        activity.addMessageExtras(intent,uMessage);
    }

    /**
     * Copies each entry of the message's extra map onto the intent as a string extra. It does
     * nothing when either argument or the map is null, and it skips entries with a null key, while
     * null values are still put.
     */
    public final void addMessageExtras(Intent intent, UMessage uMessage) {
        if (intent == null || uMessage == null)
            return;

        Map<String , String> map = uMessage.extra;
        if (map != null) {
            Set<Map.Entry<String , String>> set = map.entrySet();
            Iterator iterator = set.iterator();
            while(iterator.hasNext()) {
                Map.Entry<String , String> entry = (Map.Entry)iterator.next();
                String key = entry.getKey();
                String value = entry.getValue();
                if (key == null) {
                    continue;
                }

                intent.putExtra(key, value);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mipush);


    }

    @Override
    public void onMessage(Intent intent) {
        PushAutoTrackHelper.onUMengActivityMessage(intent);
        super.onMessage(intent);
        // The extra is an outer JSON object whose "body" field is itself a JSON string, e.g.
        // {"body":"{\"custom\":\"{}\",\"title\":\"t\",\"text\":\"x\"}"}, so two parses are needed.
        String body = intent.getStringExtra("body");
        // Reset before parsing, so App.tag is 0 even when the body is malformed.
        App.tag = 0;
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(body);
            String innerBody=jsonObject.getString("body");
            JSONObject innerBodyJson=new JSONObject(innerBody);
            handleBody(innerBodyJson);
        } catch (JSONException e) {
            e.printStackTrace();
            if(App.isActive==1){
                bringAppToFront(this);
            }
            Intent launchIntent =new Intent(this,LoadingActivity.class);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(launchIntent);
            finish();
        }
    }

    /**
     * Needs "custom", "title" and "text"; if any is missing, getString throws before tracking and
     * the outer catch only finishes. With App.isActive 1 the task is brought forward and the else
     * branch then just finishes; with 2 LoadingActivity starts; any other value only finishes.
     */
    public final void handleBody(JSONObject body){
        try {
            String detailString = body.getString("custom");
            trackNotificationOpen(detailString, body.getString("title"), body.getString("text"));

            if(App.isActive==1){
                bringAppToFront(this);
            }
            if(App.isActive==2){
                Intent intent =new Intent(this,LoadingActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle bundle=new Bundle();
                try {
                    Gson gson = new Gson();
                    // A malformed custom string makes Gson throw here, which skips startActivity,
                    // so nothing is launched but finish still runs.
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
     * Scans up to 20 running tasks. For each task whose top activity is in this package, it moves
     * the task to the front with home behind it and restarts that top activity class as a
     * MAIN/LAUNCHER intent with REORDER_TO_FRONT. The loop does not stop at the first match.
     */
    @SuppressLint("MissingPermission")
    public final void bringAppToFront(Context context){
        ActivityManager am = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(20);
        for(int i=0;i<list.size();i++){
            if(getPackageName().equals(list.get(i).topActivity.getPackageName())){
                am.moveTaskToFront(list.get(i).id,ActivityManager.MOVE_TASK_WITH_HOME);
                String className=list.get(i).topActivity.getClassName();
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
     * Finishes whenever the activity leaves the foreground, including right after it starts
     * another activity.
     */
    @Override
    public void onPause() {
        super.onPause();
        finish();
    }

    /**
     * Tracks "AppOpenNotification" with $sf_msg_title and $sf_msg_content. Parsing custom comes
     * first in the same try, so a malformed custom, or any other exception, means no event is
     * sent.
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
