/*
 * Wraps the WeChat open SDK: the constructor and each factory method create an IWXAPI from the app
 * id string resource, register it, and store it in one static field that later requests use.
 * Mini-program launches first start the WeChat app, then send the launch request half a second
 * later through a Handler. Payment requests are assembled from caller-supplied fields and carry a
 * signature computed elsewhere.
 */
package com.prisavex.fx.wxapi.wxutil;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.prisavex.fx.R;
import com.prisavex.fx.app.App;
import com.prisavex.fx.https.HttpUrl;
import com.prisavex.fx.util.AppUtils;
import com.prisavex.fx.util.GlobalUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import cz.msebera.android.httpclient.message.BasicNameValuePair;

import java.util.LinkedList;
import java.util.List;

/**
 * 微信 API 工具
 */

public class Wechat_API_Tool {
    Activity mAc;
    /**
     * Shared by all instances and replaced on each constructor, getInstance or getWechat_API call,
     * so the most recently created client is the one used.
     */
    public static IWXAPI wechat_API;

    public Wechat_API_Tool(Activity ac) {
        this.mAc = ac;
        wechat_API = WXAPIFactory.createWXAPI(ac, ac.getResources().getString(R.string.text_wechat_app_id));
        wechat_API.registerApp(mAc.getResources().getString(R.string.text_wechat_app_id));
    }

    /**
     * 外场获取实列
     * @param ac
     * @return
     */
    public static Wechat_API_Tool getInstance(Activity ac){
        // The constructor called below creates and registers again, overwriting this value, so the
        // returned tool ends with the client from that second creation.
        wechat_API = WXAPIFactory.createWXAPI(ac, ac.getResources().getString(R.string.text_wechat_app_id));
        wechat_API.registerApp(ac.getResources().getString(R.string.text_wechat_app_id));
        return new Wechat_API_Tool(ac);
    }

    /**
     * 外场获取实列
     * @param ac
     * @return
     */
    public static IWXAPI getWechat_API(Activity ac){
        wechat_API = WXAPIFactory.createWXAPI(ac, ac.getResources().getString(R.string.text_wechat_app_id));
        wechat_API.registerApp(ac.getResources().getString(R.string.text_wechat_app_id));
        return wechat_API;
    }

    /**
     * 微信调起 微信小程序
     */
    public  void launchMiniProgram(String mOriginId, String mPagePath) {
        // Without WeChat available the user sees a toast and nothing is launched.
        if(AppUtils.isWechatAvaliable()==false){
            GlobalUtils.shortToast(mAc.getString(R.string.fx_common_install_weChat_mini_program));
            return;
        }
        Intent intent = App.instance.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        App.instance.startActivity(intent);
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread; the 500 ms delay lets WeChat start before the request
        // is sent.
        new Handler().postDelayed(() -> {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = mOriginId; // 填小程序原始id
            req.path = mPagePath;                  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
            // Only the exact environment value "PRD" selects the release type 0; every other value
            // opens the trial build, type 2.
            req.miniprogramType = "PRD".equals( HttpUrl.CUR_ENV_TYPE )? 0:2;// 正式版：0，体验版：2
            wechat_API.sendReq(req);
        }, 500);
    }

    /**
     * 微信调起 微信小程序
     * pre 预设 release (正式版) develop (开发版) trial (体验版) PRD
     */
    public  void launchMiniProgramByType(String mOriginId, String mPagePath,String pre) {
        if(AppUtils.isWechatAvaliable()==false){
            GlobalUtils.shortToast(mAc.getString(R.string.fx_common_install_weChat_mini_program));
            return;
        }
        Intent intent = App.instance.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        App.instance.startActivity(intent);
        // "release" gives 0, "develop" gives 1, and anything else, including "trial" and "PRD",
        // keeps the default 2; a null pre throws NullPointerException at the switch, after WeChat
        // has already been started.
        int type=2;
        switch (pre){
            case "release":
                type=0;
                break;
            case "develop":
                type=1;
                break;
        }
        // Copied to an effectively final local so the delayed lambda can capture it.
        int finalType = type;
        new Handler().postDelayed(() -> {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = mOriginId; // 填小程序原始id
            req.path = mPagePath;                  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = finalType;// 可选打开 开发版，体验版和正式版
            wechat_API.sendReq(req);
        }, 500);
    }

    /**
     * 构建微信支付请求
     *
     * @param appId
     * @param partnerId
     * @param packageValue
     * @param prepayId
     * @param nonceStr
     * @param timeStamp
     * @param sign
     * @return
     */
    public static PayReq getPayReq(String appId, String partnerId, String packageValue, String prepayId,
                                   String nonceStr, String timeStamp, String sign) {
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        List<BasicNameValuePair> signParams = new LinkedList<>();
        signParams.add(new BasicNameValuePair("appid", req.appId));
        signParams.add(new BasicNameValuePair("noncestr", req.nonceStr));
        signParams.add(new BasicNameValuePair("package", req.packageValue));
        signParams.add(new BasicNameValuePair("partnerid",
                req.partnerId));
        signParams.add(new BasicNameValuePair("prepayid", req.prepayId));
        signParams.add(new BasicNameValuePair("timestamp",
                req.timeStamp));
        // The signature is not computed here; the caller's sign value is used unchanged.
        req.sign = sign;
        return req;
    }

}
