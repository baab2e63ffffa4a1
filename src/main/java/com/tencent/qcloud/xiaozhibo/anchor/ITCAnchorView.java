/*
 * Declares the callbacks the anchor screen receives. Room-info results and errors carry back the
 * query type and delay so that the screen can schedule the next query. The rest deliver the live
 * record, the lottery winner list and incoming gifts.
 */
package com.tencent.qcloud.xiaozhibo.anchor;

import com.tencent.qcloud.xiaozhibo.ITCBaseView;
import com.tencent.qcloud.xiaozhibo.entity.CommonLiveEntity;
import com.tencent.qcloud.xiaozhibo.entity.LotteryData;
import com.tencent.qcloud.xiaozhibo.entity.SendGiftEntity;
import com.tencent.qcloud.xiaozhibo.main.videolist.utils.TCVideoInfo;

/**
 * Callbacks the anchor screen receives from AnchorPresenter.
 */
public interface ITCAnchorView extends ITCBaseView {
    void onLiveRoomInfoRes(int type, int paddingTime, TCVideoInfo videoInfo);

    void onLiveRoomInfoError(int type, int paddingTime, int code, String msg);

    void onResLiveRecord(CommonLiveEntity info, int type);

    void onResLiveRecordError(int code, String msg, int type);

    void onLiveWinListRes(LotteryData data);

    void onLiveWinListError(int code, String msg);

    void onSendGitView(SendGiftEntity giftEntity);
}
