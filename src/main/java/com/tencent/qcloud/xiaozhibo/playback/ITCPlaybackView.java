/*
 * Callbacks a playback screen receives for recorded-stream data, chat history, following a live
 * room, mini-program code fetches and room info. Most results pair a success method with a failure
 * method that takes an error code and message.
 */
package com.tencent.qcloud.xiaozhibo.playback;

import com.tencent.qcloud.xiaozhibo.ITCBaseView;
import com.tencent.qcloud.xiaozhibo.common.msg.ListChatMsg;
import com.tencent.qcloud.xiaozhibo.entity.LiveDataEntity;
import com.tencent.qcloud.xiaozhibo.main.videolist.utils.TCVideoInfo;

import org.json.JSONObject;

public interface ITCPlaybackView extends ITCBaseView {
    void onResLiveRecordSuccess(TCVideoInfo data, LiveDataEntity liveDataEntity);
    void onResLiveRecordError(int errCode, String errInfo);
    void onLiveChatRecordListRes(ListChatMsg data);
    //关注直播间
    void onFellowLiveRoomRes(JSONObject data);
    void onFellowLiveRoomFailure(int errCode, String errInfo);
    //获取小程序二维码
    void onMiniProgramCodeRes(String data);
    void onMiniProgramCodeFailure(int errCode, String errInfo);
    /**
     * Unlike the others, room info has no paired failure callback here.
     */
    void onLiveRoomInfoRes(TCVideoInfo data);
}
