/*
 * Wraps one LivePushlistResponse in liveInfo, which stays null until setLiveInfo stores it.
 */
package com.tencent.qcloud.xiaozhibo.entity;

/**
 * 我的直播间信息
 */
public class LiveInfoEntity {
    private LivePushlistResponse liveInfo;

    public LivePushlistResponse getLiveInfo() {
        return liveInfo;
    }

    public void setLiveInfo(LivePushlistResponse liveInfo) {
        this.liveInfo = liveInfo;
    }
}
