/*
 * Declares what an anchor-side presenter offers its screen: loading room info, replay records and
 * winner lists, updating its own profile, sending gifts, posting runnables and releasing
 * resources.
 */
package com.tencent.qcloud.xiaozhibo.presenter;

import com.tencent.qcloud.xiaozhibo.common.msg.TCChatEntity;
import com.tencent.qcloud.xiaozhibo.common.msg.TCSimpleUserInfo;

public interface IAnchorPresenter {
    void getLiveRoomInfo(int type, String mHostId, String mRoomId, int timeOut);

    void setSelfProfile(String nick, String avatar);

    void getLiveRecord(int type, String liveRoomId);

    void sendGit(int giftId, int giftCount, TCChatEntity mSelfEntity, TCSimpleUserInfo mSelfInfo);

    void onDestroy();

    void getLiveWinList(String mLiveRoomId, String mSelfUserId);

    void post(Runnable runnable);

}
