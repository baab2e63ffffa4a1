/*
 * Handler that keeps a weak reference to one activity, chosen by the activity's runtime type in
 * the constructor, so the handler does not itself keep that activity alive. Each instance sets
 * only one of the three references and leaves the others null. Every method checks them in the
 * same order: audience activity, then camera anchor activity, then plain Activity. Messages are
 * forwarded to the audience or anchor activity's sendQueryLiveRoomInfoQuest. A plain Activity gets
 * no message forwarding and is reachable only through getAc.
 */
package com.tencent.qcloud.xiaozhibo.common;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.tencent.qcloud.xiaozhibo.anchor.TCCameraAnchorActivity;
import com.tencent.qcloud.xiaozhibo.audience.TCAudienceActivity;

import java.lang.ref.WeakReference;

public class GetLiveRoomInfo extends Handler {
    private WeakReference<TCAudienceActivity> viewWeakReference;
    private WeakReference<TCCameraAnchorActivity> tcCameraAnchorActivityWeakReference;
    private WeakReference<Activity> weakReference;

    /**
     * A context that matches none of the three types leaves every reference null. In that case
     * postUiThread drops every runnable and handleMessage only calls the superclass.
     */
    public GetLiveRoomInfo(Context activity){
        if(activity instanceof TCAudienceActivity){
            viewWeakReference = new WeakReference<TCAudienceActivity>((TCAudienceActivity) activity);
        }else if(activity instanceof TCCameraAnchorActivity){
            tcCameraAnchorActivityWeakReference = new WeakReference<TCCameraAnchorActivity>((TCCameraAnchorActivity) activity);
        }else if (activity instanceof Activity){
            weakReference = new WeakReference<Activity>((Activity) activity);
        }
    }

    /**
     * The runnable is posted to this handler's looper only while the referenced activity has not
     * been collected. Otherwise it is dropped without any signal to the caller.
     */
    public void postUiThread(Runnable runnable) {
        if (viewWeakReference != null) {
            TCAudienceActivity activity = viewWeakReference.get();
            if ( activity != null ) {
                post(runnable);
            }
        } else if (tcCameraAnchorActivityWeakReference != null) {
            TCCameraAnchorActivity activity = tcCameraAnchorActivityWeakReference.get();
            if ( activity != null ) {
                post(runnable);
            }
        } else if (weakReference != null) {
            Activity activity = weakReference.get();
            if (activity != null) {
                post(runnable);
            }
        }
    }

    /**
     * Returns null for audience and anchor activities, because only the plain-Activity reference
     * is read here.
     */
    public Activity getAc(){
        if(weakReference == null){
            return null;
        }
        return weakReference.get();
    }

    @Override
    public void handleMessage(Message msg) {
        // The message is forwarded before super.handleMessage, which does nothing by default in
        // Handler.
        if(viewWeakReference!=null){
            TCAudienceActivity activity = viewWeakReference.get();
            if(activity!=null) {
                activity.sendQueryLiveRoomInfoQuest(msg);
            }
        }else if(tcCameraAnchorActivityWeakReference!=null){
            TCCameraAnchorActivity activity = tcCameraAnchorActivityWeakReference.get();
            if(activity!=null) {
                activity.sendQueryLiveRoomInfoQuest(msg);
            }
        }
        super.handleMessage(msg);
    }
}
