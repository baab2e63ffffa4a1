/*
 * Carries the outcome of one lottery draw for one user. It holds the user's id, name and avatar,
 * an error flag and a success flag, the LotteryInfoEntity for the draw, and the list of
 * LotteryWinEntity winners. It implements Serializable and only stores what it is given. No field
 * is derived from another, so hasError and isLottery can both be true unless callers keep them
 * apart.
 */
package com.tencent.qcloud.xiaozhibo.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 抽奖数据
 */
public class LotteryData implements Serializable {
    private String userId;
    private boolean hasError;  //抽奖是否出错
    private boolean isLottery; //是否抽奖成功
    private String userName;
    private String userAvatar;


    private LotteryInfoEntity lotteryInfo;
    private List<LotteryWinEntity> winList;



    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isHasError() {
        return hasError;
    }

    public void setHasError(boolean hasError) {
        this.hasError = hasError;
    }

    public boolean isLottery() {
        return isLottery;
    }

    /**
     * The boolean property is named lottery, with isLottery and setLottery as its accessors, and
     * it writes the isLottery field.
     */
    public void setLottery(boolean lottery) {
        isLottery = lottery;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public LotteryInfoEntity getLotteryInfo() {
        return lotteryInfo;
    }

    public void setLotteryInfo(LotteryInfoEntity lotteryInfo) {
        this.lotteryInfo = lotteryInfo;
    }

    /**
     * Returns the stored list itself rather than a copy, and it is null until setWinList is
     * called.
     */
    public List<LotteryWinEntity> getWinList() {
        return winList;
    }

    public void setWinList(List<LotteryWinEntity> winList) {
        this.winList = winList;
    }
}
