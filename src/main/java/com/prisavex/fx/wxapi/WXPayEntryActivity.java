/*
 * Receives WeChat Pay results through an IWXAPI it builds from the app_id resource. onResp reacts
 * only to pay responses. It maps the error code to a toast and a local broadcast, either success
 * or failure, carrying the SDK's errStr. The activity then finishes.
 */
package com.prisavex.fx.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.prisavex.fx.R;
import com.prisavex.fx.util.LocalBroadcasts;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.LocaleUtils;
import unnamed.StatusBarUtils;
import unnamed.ToastUtils;

@SensorsDataIgnoreTrackAppViewScreen
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    /**
     * Listeners tell the outcome apart by action name and read the message from the errStr extra.
     */
    public final void sendResult(boolean success, String errStr) {
        Intent intent  = new Intent();
        intent.putExtra("errStr",errStr);
        intent.setAction(success ? "action_wechat_pay_success" : "action_wechat_pay_failed");
        LocalBroadcasts.send(intent);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleUtils.wrap(newBase));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.enableDarkMode(this);
        api = WXAPIFactory.createWXAPI(this, getResources().getString(R.string.app_id));
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        PushAutoTrackHelper.onNewIntent(this, intent);
        super.onNewIntent(intent);
        setIntent(intent);
        // api is set in onCreate, which runs before any new intent arrives.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Code 0 is success and -2 is cancel. -1 and any other code fall into the failure
            // branch; for example, -3 shows the failure toast.
            switch (resp.errCode) {
                case 0:
                    sendResult(true, resp.errStr);
                    break;
                case -1:
                default:
                    ToastUtils.show("支付失败");
                    sendResult(false, resp.errStr);
                    break;
                case -2:
                    ToastUtils.show("支付取消");
                    sendResult(false, resp.errStr);
                    break;
            }
        }
        // Non-pay responses send no broadcast but still close the activity.
        finish();
    }
}
