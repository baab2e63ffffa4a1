/*
 * Registers the app's WeChat app_id with the SDK each time this receiver gets a broadcast. It
 * treats every intent the same way and never checks the action.
 */
package com.prisavex.fx.wxapi.wxutil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prisavex.fx.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        // No app id is given here; the id is supplied through registerApp on the next line.
        final IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(context.getResources().getString(R.string.app_id));
    }
}
