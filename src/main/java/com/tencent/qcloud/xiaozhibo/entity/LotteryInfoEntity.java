/*
 * Holds one lottery of a room as a Serializable bean that travels inside TCVideoInfo. Fields
 * without setters (id aside) are filled only by reflective parsing, such as the Gson parse of a
 * room in TCVideoListMgr. The class does no time arithmetic: the draw window is worked out by the
 * code that reads startTime, duration and systemTime.
 */
package com.tencent.qcloud.xiaozhibo.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * 抽奖信息: a room's lottery with its draw window (start time + duration, judged against the
 * server's system time) and the address of the winners' form.
 */
public class LotteryInfoEntity implements Serializable {
    private String lotteryId;
    private String lotteryName;
    private int lotteryNum;          // 中奖人数
    private int status;              // 1/2/3 抽奖状态, 4 出错
    /**
     * startTime, systemTime and duration have setters, so callers can move the window after
     * parsing. No unit or range is checked: all three start as null or 0.
     */
    private Date startTime;
    private Date systemTime;
    private long duration;
    /**
     * onDraw is a plain flag set by callers; nothing here derives it from status or from the time
     * fields.
     */
    private boolean onDraw;
    private String collectionLotteryUserAddr;

    public String getLotteryId() {
        return lotteryId;
    }

    public void setLotteryId(String lotteryId) {
        this.lotteryId = lotteryId;
    }

    public String getLotteryName() {
        return lotteryName;
    }

    public int getLotteryNum() {
        return lotteryNum;
    }

    public int getStatus() {
        return status;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(Date systemTime) {
        this.systemTime = systemTime;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isOnDraw() {
        return onDraw;
    }

    public void setOnDraw(boolean onDraw) {
        this.onDraw = onDraw;
    }

    public String getCollectionLotteryUserAddr() {
        return collectionLotteryUserAddr;
    }
}
