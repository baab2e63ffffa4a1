package com.tencent.qcloud.xiaozhibo.login;

import android.text.TextUtils;

import com.prisavex.fx.app.App;
import com.prisavex.fx.base.AccountController;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.qcloud.xiaozhibo.common.net.TCHTTPMgr;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播账号: signs the app's member in to the live-room service (/login) and keeps the live
 * account it gets back: user id, nickname, avatar, the room token and the IM credentials
 * (roomservice_sign). The viewer's own name, avatar and phone are the app member's.
 */
public class TCUserMgr {
    private static TCUserMgr instance;

    private String mUserId = "";
    private String mNickName = "";
    private String mUserAvatar = "";
    private String mToken = "";
    private JSONObject mRoomServiceSign;

    public static synchronized TCUserMgr getInstance() {
        if (instance == null) {
            instance = new TCUserMgr();
        }
        return instance;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getNickname() {
        return mNickName;
    }

    public String getAvatar() {
        return mUserAvatar;
    }

    /** Room token of the live service; empty until login succeeds. */
    public String getMLVBToken() {
        return mToken;
    }

    public String getAudienceName() {
        return AccountController.getInstance().getNameCh();
    }

    public String getAudienceAvatar() {
        return AccountController.getInstance().getUserAvatar();
    }

    public String getPhoneNum() {
        return AccountController.getInstance().getPhone();
    }

    public IWXAPI getWxApi() {
        return App.api;
    }

    /** The anchor signs in to the same live account as the viewer; callback may be null. */
    public void pusherLogin(TCHTTPMgr.Callback callback) {
        login(callback);
    }

    /** Keeps the IM signature issued again after the old one expired. */
    public void retryLogin(String userSig) {
        if (mRoomServiceSign == null) mRoomServiceSign = new JSONObject();
        try {
            mRoomServiceSign.put("userSig", userSig);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** On success the callback gets the response's data object (token, roomservice_sign, …). */
    public void login(final TCHTTPMgr.Callback callback) {
        JSONObject body = new JSONObject();
        try {
            String userId = AccountController.getInstance().getUserId();
            body.put("userid", userId == null ? "" : userId);
            body.put("nickname", getAudienceName());
            body.put("avatar", getAudienceAvatar());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TCHTTPMgr.getInstance().request("/login", body, new TCHTTPMgr.Callback() {
            @Override
            public void onSuccess(JSONObject resp) throws JSONException {
                JSONObject data = resp.optJSONObject("data");
                if (!TextUtils.equals(resp.optString("responseCode"), "0") || data == null) {
                    onFailure(resp.optInt("responseCode", -1), resp.optString("message"));
                    return;
                }
                mUserId = data.optString("userid");
                mNickName = data.optString("nickname");
                mUserAvatar = data.optString("avatar");
                mToken = data.optString("token");
                mRoomServiceSign = data.optJSONObject("roomservice_sign");
                if (callback != null) callback.onSuccess(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (callback != null) callback.onFailure(code, msg);
            }
        });
    }
}
