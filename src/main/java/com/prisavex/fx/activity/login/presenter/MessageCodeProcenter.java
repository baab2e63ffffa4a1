/*
 * Presenter for the two-step verification-code flow. doSendMessageCodeData requests the code, and
 * doVerifyMessageCodeData checks it. Both go through one LoginManager with the context read from
 * the view in the constructor. Results return through IMessageCodeView. A failed send is also
 * tracked through SensorsUtils.
 */
package com.prisavex.fx.activity.login.presenter;

import android.content.Context;

import com.prisavex.fx.activity.login.manager.LoginManager;
import com.prisavex.fx.activity.login.model.VerifyImgEntity;
import com.prisavex.fx.activity.login.ui.IMessageCodeView;
import com.prisavex.fx.base.network.ProgressSubscriber;
import com.prisavex.fx.base.network.SubscriberOnNextListener;
import com.prisavex.fx.util.GlobalUtils;
import com.prisavex.fx.util.sensors.SensorsUtils;

import java.util.Map;

import org.json.JSONObject;

/**
 * All three fields are final, so the view, context and manager are fixed once the constructor
 * returns.
 */
public class MessageCodeProcenter implements IMessageCodeProcenter {
    private final LoginManager loginManager;
    private final IMessageCodeView messageCodeView;
    private final Context mContext;

    public MessageCodeProcenter(IMessageCodeView messageCodeView) {
        this.messageCodeView = messageCodeView;
        mContext = messageCodeView.getViewRealContext();

        //初始化管理者
        loginManager = new LoginManager();
    }

    @Override
    public void doSendMessageCodeData(Map<String, Object> map) {
        // On success the VerifyImgEntity goes to onSendMessageCodeData.
        loginManager.sendMessageCode(map, new ProgressSubscriber<>(new SubscriberOnNextListener<VerifyImgEntity>() {
            @Override
            public void onNext(VerifyImgEntity data) {
                if (messageCodeView != null) {
                    messageCodeView.onSendMessageCodeData(data);
                    // The try/catch is needed because JSONObject.put declares the checked
                    // JSONException.
                    try {
                        JSONObject properties = new JSONObject();
                        properties.put("is_success", true);
                        properties.put("fail_reason", "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Unlike the verify path, a send failure never calls the view. The message is toasted
            // whether or not a view exists, and a GetVerificationCode_TCAPP event is tracked with
            // is_success false and the message as fail_reason.
            @Override
            public void onError(int code, String msg) {
                GlobalUtils.shortToast(msg);
                // Catching Exception stops a JSON or tracking failure from escaping the error
                // callback. The exception is only printed.
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("is_success", false);
                    properties.put("fail_reason", msg);
                    SensorsUtils.trackAppClick("GetVerificationCode_TCAPP", properties);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, mContext, true));
    }

    @Override
    public void doVerifyMessageCodeData(Map<String, Object> map) {
        // The verify reply goes to onVerifyMessageCodeData.
        loginManager.verifyMessageCode(map, new ProgressSubscriber<>(new SubscriberOnNextListener<VerifyImgEntity>() {
            @Override
            public void onNext(VerifyImgEntity data) {
                if (messageCodeView != null) {
                    messageCodeView.onVerifyMessageCodeData(data);
                }
            }

            // The code is unused. The view gets null to mark failure, and the toast is shown only
            // while a view is held.
            @Override
            public void onError(int code, String msg) {
                if (messageCodeView != null) {
                    messageCodeView.onVerifyMessageCodeData(null);
                    GlobalUtils.shortToast(msg);
                }
            }
        }, mContext, true));
    }
}
