/*
 * Anchor-screen presenter that posts JSON requests through the TCHTTPMgr singleton and parses the
 * responses with Gson. It hands results to the ITCAnchorView only through
 * GetLiveRoomInfo.postUiThread, because HTTP callbacks may arrive off the UI thread. The view,
 * handler and Gson fields are shared by every callback, and onDestroy nulls them. Later callbacks
 * therefore check the handler or Gson first and drop their result. setSelfProfile supplies the
 * sender used for gifts that have no explicit user.
 */
package com.tencent.qcloud.xiaozhibo.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.qcloud.xiaozhibo.anchor.ITCAnchorView;
import com.tencent.qcloud.xiaozhibo.anchor.TCCameraAnchorActivity;
import com.tencent.qcloud.xiaozhibo.common.GetLiveRoomInfo;
import com.tencent.qcloud.xiaozhibo.common.msg.TCChatEntity;
import com.tencent.qcloud.xiaozhibo.common.msg.TCSimpleUserInfo;
import com.tencent.qcloud.xiaozhibo.common.net.TCHTTPMgr;
import com.tencent.qcloud.xiaozhibo.entity.CommonLiveEntity;
import com.tencent.qcloud.xiaozhibo.entity.LotteryData;
import com.tencent.qcloud.xiaozhibo.entity.LotteryInfoEntity;
import com.tencent.qcloud.xiaozhibo.entity.ResRoot;
import com.tencent.qcloud.xiaozhibo.entity.SendGiftEntity;
import com.tencent.qcloud.xiaozhibo.login.TCUserMgr;
import com.tencent.qcloud.xiaozhibo.main.videolist.utils.TCVideoInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class AnchorPresenter implements IAnchorPresenter {
    private ITCAnchorView view;
    private String mUserId;
    private String mAvatar;
    /**
     * Serves both as the UI-thread poster and as a liveness flag: null means onDestroy has run.
     */
    private GetLiveRoomInfo mGetLiveRoomInfoHandler;
    /**
     * Nulled in onDestroy. getLiveRecord recreates it, but getLiveRoomInfo treats null as
     * "destroyed" and stops.
     */
    private Gson mGson;

    public AnchorPresenter(ITCAnchorView view) {
        this.view = view;
        this.mGson = new Gson();
        // The cast requires the view's context to be a TCCameraAnchorActivity; any other context
        // throws ClassCastException at construction.
        this.mGetLiveRoomInfoHandler = new GetLiveRoomInfo((TCCameraAnchorActivity) view.getViewRealContext());
    }

    @Override
    public void setSelfProfile(String userId, String avatar) {
        // Kept for sendGit calls whose userInfo is null.
        mUserId = userId;
        mAvatar = avatar;
    }

    @Override
    public void getLiveWinList(final String liveRoomId, String userid) {
        JSONObject json = new JSONObject();
        try {
            json.put("liveRoomId", liveRoomId);
            json.put("userid", userid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Request body is {"liveRoomId":…, "userid":…}.
        TCHTTPMgr.getInstance().request("/liveWinList", json, new TCHTTPMgr.Callback() {
            @Override
            public void onSuccess(final JSONObject data) throws JSONException {
                if (mGetLiveRoomInfoHandler != null) {
                    mGetLiveRoomInfoHandler.postUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Success needs responseCode to be the string "0" and data to be a
                            // JSON object. For example, {"responseCode":"0","data":{…}} yields a
                            // LotteryData parsed from the data text.
                            if(data != null && TextUtils.equals(data.optString("responseCode"), "0")
                                    && data.optJSONObject("data") != null){
                                LotteryData lotteryData = mGson.fromJson(data.optString("data"), LotteryData.class);
                                view.onLiveWinListRes(lotteryData);
                            } else {
                                // A non-zero code with a data object reports that code as an int,
                                // with message and errorMessage concatenated. optString gives ""
                                // for a missing key, so {"message":"x"} gives "x". A missing data
                                // object always yields -1 and the generic message.
                                if(data != null && data.optJSONObject("data") != null) {
                                    view.onLiveWinListError(Integer.parseInt(data.optString("responseCode")),
                                            data.optString("message") + data.optString("errorMessage"));
                                } else {
                                    view.onLiveWinListError(-1,
                                            "接口请求失败~");
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(final int code, final String msg) {
                if (mGetLiveRoomInfoHandler != null) {
                    mGetLiveRoomInfoHandler.postUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Transport failures pass their code and message through unchanged.
                            view.onLiveWinListError(code, msg);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void getLiveRecord(final int type, String liveRoomId) {
        JSONObject json = new JSONObject();
        try {
            json.put("liveRoomId", liveRoomId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TCHTTPMgr.getInstance().request("/liveRecord", json, new TCHTTPMgr.Callback() {
            @Override
            public void onSuccess(final JSONObject data) throws JSONException {
                // Any non-success response goes through this callback's own onFailure, so the view
                // gets onResLiveRecordError(0, "暂无数据", type).
                if(data == null || !TextUtils.equals(data.optString("responseCode"), "0")
                        || data.optJSONObject("data") == null){
                    onFailure(0,"暂无数据");
                    return;
                }
                // onDestroy may have nulled Gson. Recreating it avoids a NullPointerException, and
                // the handler check below then discards the result.
                if(mGson == null){
                    mGson = new Gson();
                }
                // The whole response is parsed as ResRoot and its CommonLiveEntity is extracted.
                // If that is null, the view receives neither success nor error.
                final CommonLiveEntity info = mGson.fromJson(data.toString(), ResRoot.class).getData();
                if (info != null && mGetLiveRoomInfoHandler != null) {
                    mGetLiveRoomInfoHandler.postUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view.onResLiveRecord(info,type);
                        }
                    });
                }
            }

            @Override
            public void onFailure(final int code, final String msg) {
                if (mGetLiveRoomInfoHandler == null) {
                    return;
                }
                mGetLiveRoomInfoHandler.postUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.onResLiveRecordError(code, msg,type);
                    }
                });
            }
        });
    }

    @Override
    public void getLiveRoomInfo(final int type, String userId, String liveRoomId, final int paddingTime) {
        JSONObject json = new JSONObject();
        try {
            json.put("userid", userId);
            // The token is read from the TCUserMgr singleton when the request is built.
            json.put("token", TCUserMgr.getInstance().getMLVBToken());
            json.put("liveRoomId", liveRoomId);
            json.put("timeOut", paddingTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TCHTTPMgr.getInstance().request("/liveRoomInfo", json, new TCHTTPMgr.Callback() {
            @Override
            public void onSuccess(JSONObject data) throws JSONException {
                // Null Gson means the presenter was destroyed, so the response is ignored.
                if(mGson == null){
                    return;
                }
                if(data == null || !TextUtils.equals(data.optString("responseCode"), "0")
                        || data.optJSONObject("data") == null){
                    mGetLiveRoomInfoHandler.postUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view.onLiveRoomInfoError(type, paddingTime, -1, "获取房间信息失败");
                        }
                    });
                    return;
                }
                JSONObject infoData = data.optJSONObject("data");
                final JSONObject videoInfoData = infoData.optJSONObject("roomInfo");
                JSONObject lotteryData = infoData.optJSONObject("lottery");
                // Defaults to false when the key is absent.
                boolean tcLiveLoginStatus = infoData.optBoolean("tcLiveLoginStatus", false);
                // Three outcomes. If roomInfo is present, the view gets a TCVideoInfo whose
                // lottery is null when no lottery object exists. If roomInfo is absent but
                // tcLiveLoginStatus is true, the view gets onLiveRoomInfoRes with null. If both
                // are absent, no callback fires.
                if (videoInfoData != null) {
                    LotteryInfoEntity lotteryInfoEntity = null;
                    if(lotteryData != null) {
                        lotteryInfoEntity = mGson.fromJson(lotteryData.toString(), LotteryInfoEntity.class);
                    }
                    // Re-reads the same roomInfo object held in videoInfoData.
                    final TCVideoInfo videoInfo = mGson.fromJson(data.optJSONObject("data").optJSONObject("roomInfo").toString(), TCVideoInfo.class);
                    videoInfo.setLottery(lotteryInfoEntity);
                    mGetLiveRoomInfoHandler.postUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view.onLiveRoomInfoRes(type,paddingTime, videoInfo);
                        }
                    });
                } else if(tcLiveLoginStatus){
                    mGetLiveRoomInfoHandler.postUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view.onLiveRoomInfoRes(type,paddingTime, null);
                        }
                    });
                }
            }

            @Override
            public void onFailure(final int code, final String msg) {
                // Failures with code -100 produce no view callback.
                if (code == -100) {
                    return;
                }
                if (mGetLiveRoomInfoHandler != null) {
                    mGetLiveRoomInfoHandler.postUiThread(new Runnable() {
                        @Override
                        public void run() {
                            view.onLiveRoomInfoError(type,paddingTime, code, msg);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Clears pending callbacks and messages, then cancels only the "/liveRoomInfo" request.
        // Callbacks from other endpoints rely on the null checks instead. Call this only once,
        // because a second call dereferences the nulled handler.
        mGetLiveRoomInfoHandler.removeCallbacksAndMessages(null);
        TCHTTPMgr.getInstance().cancelRequest("/liveRoomInfo");
        mGetLiveRoomInfoHandler = null;
        mGson = null;
        view = null;
    }

    @Override
    public void post(Runnable runnable){
        // After onDestroy the runnable is silently dropped.
        if(mGetLiveRoomInfoHandler != null) {
            mGetLiveRoomInfoHandler.postUiThread(runnable);
        }
    }

    /**
     * Builds the gift entity on the UI thread via post, so entity's fields are read there rather
     * than at call time. The gift count is fixed at 1 and the stay value at 2000. Name and action
     * come from entity, while user id and avatar come from the caller.
     */
    private void sendGit(final int giftSrcId, final int giftId, final String userId, final String avatar, final TCChatEntity entity) {
        post(new Runnable() {
            @Override
            public void run() {
                SendGiftEntity giftEntity = new SendGiftEntity();
                giftEntity.setGiftImg(giftSrcId);
                giftEntity.setGiftName(entity.getContent());
                giftEntity.setNickname(entity.getNickname());
                giftEntity.setAction(entity.getAction());
                giftEntity.setTheGiftId(giftId);
                giftEntity.setTheUserId(userId);
                giftEntity.setUserName(entity.getSenderName());
                giftEntity.setType(entity.getType());
                giftEntity.setTheSendGiftSize(1);
                giftEntity.setAvatar(avatar);
                giftEntity.setTheGiftStay(2000L);
                view.onSendGitView(giftEntity);
            }
        });
    }

    @Override
    public void sendGit(int giftSrcId,int giftId, TCChatEntity entity,TCSimpleUserInfo userInfo) {
        // A null userInfo attributes the gift to the profile stored by setSelfProfile. If that was
        // never called, the id and avatar are null.
        if(userInfo == null){
            sendGit(giftSrcId,giftId, mUserId, mAvatar, entity);
        } else {
            sendGit(giftSrcId,giftId, userInfo.userid, userInfo.avatar,entity);
        }
    }
}
