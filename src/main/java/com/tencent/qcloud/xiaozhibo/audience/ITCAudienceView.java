/*
 * Declares the callbacks the viewer screen receives. Room-info, live-record, follow, lottery and
 * mini-program code results each come as a success and error pair. It also carries the MLVB login
 * outcome, the custom figures (likes, current and total audience) and the player's play-success
 * and first-frame notices.
 */
package com.tencent.qcloud.xiaozhibo.audience;

import com.tencent.qcloud.xiaozhibo.ITCBaseView;
import com.tencent.qcloud.xiaozhibo.entity.LiveDataEntity;
import com.tencent.qcloud.xiaozhibo.entity.LotteryData;
import com.tencent.qcloud.xiaozhibo.main.videolist.utils.TCVideoInfo;

import org.json.JSONObject;

/**
 * Callbacks the viewer screen receives from AudiencePresenter, plus the player's success and
 * first-frame notices.
 */
public interface ITCAudienceView extends ITCBaseView {
    void refreshUserInfo();

    /**
     * Type and delayed come back with the result so that the screen can schedule the next query.
     */
    void onLiveRoomInfoRes(int type, int delayed, TCVideoInfo videoInfo);

    void onLiveRoomInfoError(int type, int delayed, int ret, String msg);

    void onLoginMLVBSuccess(JSONObject data);

    void onLoginMLVBFailure(int code, String msg);

    void onResLiveRecord(TCVideoInfo videoInfo, LiveDataEntity entity, int type);

    void onResLiveRecordError(int ret, String msg, int type);

    void onCustomInfoRes(double heartCount, double currentAudienceCount, double totalCount);

    void onFellowLiveRoomRes(JSONObject data);

    void onFellowLiveRoomFailure(int code, String msg);

    void onLiveWinListRes(LotteryData data);

    void onLiveWinListError(int code, String msg);

    void onMiniProgramCodeRes(String value);

    void onMiniProgramCodeFailure(int ret, String msg);

    /** 播放请求成功 */
    void onSuccess();

    /** 收到首帧 */
    void onRcvFirstFrame();
}
