/*
 * Handles callbacks from the WeChat open SDK, using the shared IWXAPI stored on App. onCreate and
 * onNewIntent pass the incoming intent to api.handleIntent, which calls back onReq or onResp on
 * this activity. onResp branches on the response type and on the transaction tag set by the
 * sender. Mini-program results are parsed from a JSON extMsg for a paySuccess flag, share results
 * show toasts, and an auth result's code goes to App.callback. Each callback path ends in
 * finish(), so the activity closes after one result.
 */
package com.prisavex.fx.wxapi;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.prisavex.fx.R;
import com.prisavex.fx.app.App;
import com.prisavex.fx.util.LocalBroadcasts;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.HashMap;

import com.prisavex.fx.util.LogUtil;
import unnamed.LocaleUtils;
import unnamed.StatusBarUtils;
import unnamed.ToastUtils;

@SensorsDataIgnoreTrackAppViewScreen
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI api;

    /**
     * Acts only when App.tag is -1; otherwise nothing happens. It schedules the app's launch
     * intent as a one-shot PendingIntent, then closes this activity.
     */
    public final void restartApp() {
        if (App.tag == -1){
            Intent intent = WXEntryActivity.this.getBaseContext()
                    .getPackageManager()
                    .getLaunchIntentForPackage(WXEntryActivity.this.getBaseContext().getPackageName());
            Context context = getApplicationContext();
            // The SensorsData hooks get the same arguments as the PendingIntent call so the
            // tracker can record the intent.
            PushAutoTrackHelper.hookIntentGetActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
            PendingIntent restartIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
            PushAutoTrackHelper.hookPendingIntentGetActivity(restartIntent, context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
            AlarmManager mgr = (AlarmManager) WXEntryActivity.this.getSystemService(WXEntryActivity.this.ALARM_SERVICE);
            // RTC with the current time fires at once but does not wake a sleeping device.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis(), restartIntent);
            finish();
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context here, before any resource lookup, means later strings such as
        // the toast texts are resolved through the wrapped context.
        super.attachBaseContext(LocaleUtils.wrap(newBase));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.enableDarkMode(this);
        // If App.api is null, handleIntent throws; the exception is only printed, and since no
        // callback runs, finish() is never reached on that path.
        api = App.api;
        try {
            api.handleIntent(getIntent(), this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        PushAutoTrackHelper.onNewIntent(this, intent);
        super.onNewIntent(intent);
        setIntent(intent);
        // The guard covers the case where onCreate copied a null App.api.
        if(api != null){
            api.handleIntent(intent, this);
        }
    }

    /**
     * 微信发送请求到第三方应用时，会回调到该方法
     */


    @Override
    public void onReq(BaseReq baseReq) {
        // Every branch is empty, so any request from WeChat just closes the activity.
        switch (baseReq.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                break;
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                break;
            default:
                break;
        }
        finish();
    }


    /**
     * 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
     *
     * @param resp 微信返回的数据
     */
    @Override
    public void onResp(BaseResp resp) {
        LogUtil.d("errCode",resp.errCode + " ");
        // A response of type 19 is cast to WXLaunchMiniProgram.Resp, so only that response class
        // may carry this type.
        if (resp.getType() == 19) {
            String extMsg = ((WXLaunchMiniProgram.Resp) resp).extMsg; // 小程序自定义字段
            Gson gson= new Gson();
            // Gson returns null for a null or empty extMsg, which the next line treats as no flag.
            HashMap hashMap = gson.fromJson(extMsg, HashMap.class);
            Object datas = hashMap == null ? null : hashMap.get("paySuccess");
            // parseBoolean is true only for the text "true", ignoring case: {"paySuccess":true}
            // gives true, while {"paySuccess":"yes"} or a missing key gives false.
            boolean paySuccess = datas != null && Boolean.parseBoolean(datas.toString());
            if (paySuccess){

                Intent intent  = new Intent();
                intent.putExtra("errStr","支付成功");
                intent.setAction("action_wechat_pay_success"); //设置Action(动作)
                // The action matches the one WXPayEntryActivity sends, so listeners treat a
                // mini-program payment like an in-app one.
                LocalBroadcasts.send(intent);//这种发送方法只在本应用程序内部有效
                finish();
                return;
            }else {
                // On failure the app restarts only when App.tag is -1; otherwise the activity
                // simply closes.
                restartApp();
                finish();
                return;
            }

        }
        else if("分享".equals(resp.transaction) || "img".equals(resp.transaction) || "webpage".equals(resp.transaction)) {
            // ERR_OK and ERR_COMM show no toast.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK: //分享成功
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL: //用户取消分享
                    ToastUtils.show(this,getResources().getString(R.string.share_cancel));
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    ToastUtils.show(this,getResources().getString(R.string.share_fail));
                    break;
                case BaseResp.ErrCode.ERR_COMM: //分享失败
                    break;
                case BaseResp.ErrCode.ERR_SENT_FAILED:
                    ToastUtils.show(this,getResources().getString(R.string.share_fail));
                    break;
                default:
                    break;
            }
        }
        else if("wechat_auth".equals(resp.transaction)){
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    LogUtil.d("BaseResp",resp.openId+"    "+resp.transaction+"    "+resp.toString());
                    // App.callback is used without a null check, so it must be set before an auth
                    // request is sent.
                    String token = ((SendAuth.Resp) resp).code;
                    App.callback.callback(0,token,0);
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    ToastUtils.show(this,getResources().getString(R.string.wechat_login_error));
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.show(this,getResources().getString(R.string.wechat_login_cancel));
                    break;
                default:
                    break;
            }
        }
        // Reached by every non-mini-program response, including unmatched transactions.
        finish();
    }

}
