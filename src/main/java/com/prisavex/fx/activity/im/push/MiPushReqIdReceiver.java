/*
 * Handles a push broadcast: it reports the broadcast to analytics, then stores any "token" extra
 * as the Xiaomi push request id on the shared IM context instance.
 */
package com.prisavex.fx.activity.im.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.folidayim.IMContext;

public class MiPushReqIdReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        Log.d("IMContext", "xiaomi push onReceive");
        //获取小米推送 reqId
        String reqId = intent.getStringExtra("token");
        // A broadcast without the extra leaves whatever id was stored before in place.
        if (reqId != null) {
            IMContext.Companion.getInstance().setXiaomiPushReqId(reqId);
        }
    }
}
