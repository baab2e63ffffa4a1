/*
 * Creates a passcode on the server from caller-supplied parameters. It hands the resulting
 * TCCreatePassCodeEntity, or null on failure, to an IShareView. The parameter map is serialized to
 * JSON with Gson and sent as an OkHttp request body through TCHTTPMgr.requestWithPath. A response
 * counts as success only with responseCode "0" and a data object, and the view call is posted
 * through a handler built from the view's context.
 */
package com.tencent.qcloud.xiaozhibo.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.qcloud.xiaozhibo.common.GetLiveRoomInfo;
import com.tencent.qcloud.xiaozhibo.common.net.TCHTTPMgr;
import com.tencent.qcloud.xiaozhibo.common.share.IShareView;
import com.tencent.qcloud.xiaozhibo.entity.TCCreatePassCodeEntity;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class SharePresenter implements ISharePresenter {
    private IShareView passcodeView;
    /**
     * Created once in the constructor and never reassigned.
     */
    private final GetLiveRoomInfo mGetLiveRoomInfoHandler;

    public SharePresenter(IShareView passcodeView) {
        this.passcodeView = passcodeView;
        mGetLiveRoomInfoHandler = new GetLiveRoomInfo(passcodeView.getViewRealContext());
    }

    @Override
    public void doCreatePasscodeData(Map<String, Object> params) {
        // Each map entry becomes a top-level field of the JSON body.
        String json = new Gson().toJson(params);
        // Sent with a JSON content type that declares UTF-8.
        final RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        TCHTTPMgr.getInstance().requestWithPath(
                "/generateCode",
                "/online/cms-api/code",
                body, new TCHTTPMgr.Callback() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        if (data != null && TextUtils.equals(data.optString("responseCode"), "0")
                                && data.optJSONObject("data") != null) {
                            final TCCreatePassCodeEntity obj = new Gson().fromJson(data.optJSONObject("data").toString(), TCCreatePassCodeEntity.class);
                            if (mGetLiveRoomInfoHandler != null) {
                                mGetLiveRoomInfoHandler.postUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        passcodeView.onCreatePasscodeResult(obj);
                                    }
                                });
                            }

                        } else {
                            // Every non-success response, whatever its code, takes this same
                            // failure path.
                            onFailure(-100, "小程序码地址为空");
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (passcodeView == null) {
                            passcodeView.onCreatePasscodeResult(null);
                        } else {
                            // Failures reach the view as onCreatePasscodeResult(null), with code
                            // and message dropped, so the view must read null as failure.
                            if (mGetLiveRoomInfoHandler != null) {
                                mGetLiveRoomInfoHandler.postUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        passcodeView.onCreatePasscodeResult(null);
                                    }
                                });
                            }
                        }

                    }
                });
    }
}
