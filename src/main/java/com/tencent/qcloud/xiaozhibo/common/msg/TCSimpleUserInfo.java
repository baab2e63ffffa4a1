/*
 * Plain holder of a message sender's id, nickname and avatar, in public fields that the
 * constructor sets and that stay writable afterwards.
 */
package com.tencent.qcloud.xiaozhibo.common.msg;

/**
 * The sender of a room message.
 */
public class TCSimpleUserInfo {
    public String userid;
    public String nickname;
    public String avatar;

    public TCSimpleUserInfo(String userId, String nickname, String avatar) {
        this.userid = userId;
        this.nickname = nickname;
        this.avatar = avatar;
    }
}
