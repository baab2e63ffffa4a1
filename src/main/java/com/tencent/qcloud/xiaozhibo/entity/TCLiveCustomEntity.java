/*
 * Holds the counters of a live session as plain ints: watch count, duration, hearts, praise,
 * followers, comments, commenters, viewers, product clicks, like-people and online count. Each
 * field has one setter and one getter that pass the value through with no checks, so an unset
 * field reads 0. Unlike LiveDataEntity, it is not Serializable and carries no room id.
 */
package com.tencent.qcloud.xiaozhibo.entity;

/**
 * 自定义IM消息
 */
public class TCLiveCustomEntity {
    private int timesWatched;
    /**
     * No unit is fixed here; setDuration stores whatever int it is given.
     */
    private int duration;
    /**
     * heartCount and praise are separate fields, so setting one never changes the other.
     */
    private int heartCount;
    private int followerNum;
    private int commentNum;
    private int commenterNum;
    private int praise;
    private int viewerNum;
    /**
     * productClickNum has no counterpart in LiveDataEntity, so it is kept only in this class.
     */
    private int productClickNum;
    private int goodPeopleClickNum;
    private int onlineNum;


    public void setViewerNum(int viewerNum) {
        this.viewerNum =  viewerNum;
    }


    public int getViewerNum() {
        return viewerNum;
    }
    public void setPraise(int praise) {
        this.praise =  praise;
    }


    public int getPraise() {
        return praise;
    }
    public void setCommenterNum(int count) {
        this.commenterNum =  count;
    }


    public int getCommenterNum() {
        return commenterNum;
    }
    public void setCommentNum(int count) {
        this.commentNum =  count;
    }


    public int getCommentNum() {
        return commentNum;
    }
    public void setFollowerNum(int followerNum) {
        this.followerNum =  followerNum;
    }


    public int getFollowerNum() {
        return followerNum;
    }
    public void setHeartCount(int count) {
        this.heartCount =  count;
    }


    public int getHeartCount() {
        return heartCount;
    }
    public void setDuration(int duration) {
        this.duration =  duration;
    }


    public int getDuration() {
        return duration;
    }
    public void setTimesWatched(int count) {
        this.timesWatched =  count;
    }


    public int getTimesWatched() {
        return timesWatched;
    }

    public void setProductClickNum(int productClickNum) {
        this.productClickNum = productClickNum;
    }

    public int getProductClickNum() {
        return productClickNum;
    }

    public void setGoodPeopleClickNum(int goodPeopleClickNum) {
        this.goodPeopleClickNum = goodPeopleClickNum;
    }

    public int getGoodPeopleClickNum() {
        return goodPeopleClickNum;
    }
    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }
    public int getOnlineNum() {
        return onlineNum;
    }
}
