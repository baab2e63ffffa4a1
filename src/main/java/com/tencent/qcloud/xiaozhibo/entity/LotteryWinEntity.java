/*
 * One lottery winner's name, avatar and phone number, read through getters only; its fields are
 * filled by parsing.
 */
package com.tencent.qcloud.xiaozhibo.entity;

import java.io.Serializable;

/**
 * 中奖用户
 */
public class LotteryWinEntity implements Serializable {
    private String userName;
    private String userAvatar;
    private String phoneNum;

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getPhoneNum() {
        return phoneNum;
    }
}
