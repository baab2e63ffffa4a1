/*
 * Receives the outcome of a share request. onCreate sets up the status bar, builds the share API
 * client and passes it the launching intent, with this activity as the event handler, so the API's
 * callbacks arrive in onReq and onResp. onReq does nothing. onResp turns the result code into a
 * toast and then closes the activity, so the screen exists only to show one result.
 */
package com.prisavex.fx.ddshare;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.ClientFactory;
import com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler;
import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import unnamed.StatusBarUtils;
import unnamed.ToastUtils;
import com.prisavex.fx.R;

@SensorsDataIgnoreTrackAppViewScreen
public class DDShareActivity extends Activity implements IDDAPIEventHandler {
    public IDDShareApi shareApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.enableDarkMode(this);

        // If building the client or handling the intent throws, the error is only printed, and the
        // activity stays open with no toast.
        try {
            shareApi = ClientFactory.createClient(this, "YOUR_DINGTALK_APP_ID", false);
            shareApi.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("e===========>").append(e.toString());
        }
    }

    @Override
    public void onReq(BaseReq dingRequest) {

    }

    @Override
    public void onResp(BaseResp dingResponse) {
        int errCode = dingResponse.mErrCode;
        // For example, -2 shows the cancel string. Codes other than 0, -2 and -3 show no toast,
        // but execution still reaches finish below.
        switch (errCode) {
            case 0:
                ToastUtils.show(this, getResources().getString(R.string.share_success));
                break;
            case -2: {
                ToastUtils.show(this, getResources().getString(R.string.share_cancel));
                break;
            }
            case -3: {
                ToastUtils.show(this, getResources().getString(R.string.share_fail));
                break;
            }
        }
        new StringBuilder().append("errCode=============>").append(errCode);
        new StringBuilder().append("errCode=============>").append(dingResponse.mErrStr);
        // Every response ends here whatever its code, so this transparent pass-through screen does
        // not stay on the back stack.
        finish();
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Calls super first, then reports the new intent to the analytics helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
