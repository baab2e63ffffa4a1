/*
 * Holds the statistics of one live room as int counters plus the room id string. It implements
 * Serializable so a whole instance can be passed in serialized form. Each field is read and
 * written only through its own getter and setter, and nothing is validated, so counts may be
 * negative. Unset counters read 0 and an unset id reads null. Instances are carried inside
 * CommonLiveEntity and LivePushlistResponse.
 */
package com.tencent.qcloud.xiaozhibo.entity;

import java.io.Serializable;

public class LiveDataEntity implements Serializable {
    /**
     * virtualPopularity and initPopularity are stored side by side, but nothing here derives one
     * from the other or from the counters below. Callers set each one on its own.
     */
    private int virtualPopularity;
    private int initPopularity;
    /**
     * requestType is stored as an int, and its values are not interpreted anywhere in this class.
     */
    private int requestType;
    /**
     *
     * 直播ID
     */
    private String liveRoomId;


    /**
     *
     * 在线人数
     */
    private int onlineNum;
    /**
     *
     * 观众数
     */
    private int viewerNum;
    /**
     *
     * 观看次数
     */
    private int timesWatched;
    /**
     *
     * 平均观看时长(s)
     */
    private int averageViewingTime;
    /**
     *
     * 关注数
     */
    private int followerNum;
    /**
     *
     * 被关注数
     */
    private int followNum;
    /**
     *
     * 评论数
     */
    private int commenterNum;
    /**
     *
     * 评论次数
     */
    private int commentNum;
    /**
     *
     * 点赞数
     */
    private int goodPushNum;
    /**
     *
     * 点赞次数
     */
    private int goodClickNum;
    /**
     *
     * 点赞人数
     */
    private int goodPeopleClickNum;


    public int getVirtualPopularity() {
        return virtualPopularity;
    }

    public void setVirtualPopularity(int virtualPopularity) {
        this.virtualPopularity = virtualPopularity;
    }

    public int getInitPopularity() {
        return initPopularity;
    }

    public void setInitPopularity(int initPopularity) {
        this.initPopularity = initPopularity;
    }

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public String getLiveRoomId() {
        return liveRoomId;
    }

    public void setLiveRoomId(String liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public int getViewerNum() {
        return viewerNum;
    }

    public void setViewerNum(int viewerNum) {
        this.viewerNum = viewerNum;
    }

    public int getTimesWatched() {
        return timesWatched;
    }

    public void setTimesWatched(int timesWatched) {
        this.timesWatched = timesWatched;
    }

    /**
     * Returns the stored value as it was set. The class does not compute it from timesWatched or
     * viewerNum, so the average stays stale until a caller sets it again.
     */
    public int getAverageViewingTime() {
        return averageViewingTime;
    }

    public void setAverageViewingTime(int averageViewingTime) {
        this.averageViewingTime = averageViewingTime;
    }

    public int getFollowerNum() {
        return followerNum;
    }

    public void setFollowerNum(int followerNum) {
        this.followerNum = followerNum;
    }

    public int getFollowNum() {
        return followNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public int getCommenterNum() {
        return commenterNum;
    }

    public void setCommenterNum(int commenterNum) {
        this.commenterNum = commenterNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getGoodPushNum() {
        return goodPushNum;
    }

    public void setGoodPushNum(int goodPushNum) {
        this.goodPushNum = goodPushNum;
    }

    public int getGoodClickNum() {
        return goodClickNum;
    }

    public void setGoodClickNum(int goodClickNum) {
        this.goodClickNum = goodClickNum;
    }

    /**
     * goodPeopleClickNum, goodClickNum and goodPushNum are independent fields with no link between
     * them. For example, setting goodClickNum to 10 leaves goodPeopleClickNum unchanged.
     */
    public int getGoodPeopleClickNum() {
        return goodPeopleClickNum;
    }

    public void setGoodPeopleClickNum(int goodPeopleClickNum) {
        this.goodPeopleClickNum = goodPeopleClickNum;
    }
}
