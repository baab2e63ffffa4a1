/*
 * A mutable bean with a getter and setter for each field, filled by the code that builds a banner.
 * Nothing is checked or defaulted: ints start at 0 and strings at null. Unlike the other entities
 * here, it is not Serializable, so it cannot be passed whole as a Serializable extra.
 */
package com.tencent.qcloud.xiaozhibo.entity;

/**
 * One banner of the reward (gift) layout: who did what, with which picture, shown for
 * theGiftStay milliseconds.
 */
public class SendGiftEntity {
    private int giftImg;
    private String giftName;
    private String nickname;
    private String action;
    /**
     * theGiftId and theUserId are the only identifying fields. The class has no equals or
     * hashCode, so two banners with the same gift and user still compare unequal.
     */
    private int theGiftId;
    private String theUserId;
    private String userName;
    private int type;
    private int theSendGiftSize;
    private String avatar;
    /**
     * If setTheGiftStay is never called, the stay is 0 ms.
     */
    private long theGiftStay;

    public int getGiftImg() {
        return giftImg;
    }

    public void setGiftImg(int giftImg) {
        this.giftImg = giftImg;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getTheGiftId() {
        return theGiftId;
    }

    public void setTheGiftId(int theGiftId) {
        this.theGiftId = theGiftId;
    }

    public String getTheUserId() {
        return theUserId;
    }

    public void setTheUserId(String theUserId) {
        this.theUserId = theUserId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTheSendGiftSize() {
        return theSendGiftSize;
    }

    public void setTheSendGiftSize(int theSendGiftSize) {
        this.theSendGiftSize = theSendGiftSize;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getTheGiftStay() {
        return theGiftStay;
    }

    public void setTheGiftStay(long theGiftStay) {
        this.theGiftStay = theGiftStay;
    }
}
