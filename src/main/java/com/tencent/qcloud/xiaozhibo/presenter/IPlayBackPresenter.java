/*
 * Declares the requests a playback screen can make (room info, chat history, recorded video,
 * follow or unfollow, and a mini-program code) plus teardown through onDestroy.
 */
package com.tencent.qcloud.xiaozhibo.presenter;

public interface IPlayBackPresenter {

    /**
     * 获取直播聊天记录
     */
    void getLiveChatRecordList(String liveroomId);

    void getLiveRoomInfo(String id, String publishcode, int what);

    void onDestroy();

    void followLiveRoom(String userId,String liveRoomId,boolean isCancel);

    void getLiveRecord(String liveroomId);

    void getMiniProgramAppCode(String liveroomId);
}
