/*
 * Gson target for a room, parsed by TCVideoListMgr from each list item and from roomInfo. Scalars
 * are public fields; the rest are private with getters. Nested lists hold Pushers and ReplayInfo,
 * and lottery holds a LotteryInfoEntity. Being Serializable, every field type must be Serializable
 * too so the room can be passed as one object; Pushers, ReplayInfo and LotteryInfoEntity implement
 * it.
 */
package com.tencent.qcloud.xiaozhibo.main.videolist.utils;

import com.tencent.qcloud.xiaozhibo.entity.LiveDataEntity;
import com.tencent.qcloud.xiaozhibo.entity.LotteryInfoEntity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 直播间信息: a live room as the room list, the room info and the live record return it.
 * Status 0 is scheduled, 1 live, 2 replay and 3 ended.
 */
public class TCVideoInfo implements Serializable {
    /**
     * Gson fills every field by its exact name, so renaming one (for example
     * countdownMillsenconds) stops it being read from the JSON key of that name.
     */
    public String userId;
    public String title;
    public String playUrl;
    public String fileId;
    public String createTime;
    public String coverPicUri;
    public String backgroundPicUri;
    public int viewerCount;
    public int likeCount;
    public int status;
    public long countdownMillsenconds;

    private String liveRoomId;
    private String mixedPlayURL;
    /**
     * Gson leaves these lists null when the JSON lacks them and creates no empty ones. Callers of
     * getPlayUrls, getRecords and getPushers must therefore handle null.
     */
    private List<String> playUrls;
    private List<ReplayInfo> records;
    private List<Pushers> pushers;
    private LiveDataEntity liveData;
    private LotteryInfoEntity lottery;
    private String poiName;
    private String location;
    private String custom;
    private int intensityNum;
    private boolean enableComment;
    private boolean enableLike;
    private boolean enableShop;
    private boolean enableVod;
    /**
     * For a room from getLiveRoomInfo, this is overwritten with data.isCollection, which is false
     * when that key is absent. Rooms from the list keep the value in their item JSON, which is
     * false if the key is missing.
     */
    private boolean collection;
    private boolean advisor;
    private boolean livePlay;
    /**
     * Both dates are parsed with the plain new Gson() in TCVideoListMgr, so the JSON date text
     * must match Gson's default date handling.
     */
    private Date startTime;
    private Date endTime;

    /** 主播 */
    public static class Pushers implements Serializable {
        /**
         * The field name userID, with its capital ID, is what Gson matches against the JSON key.
         */
        private String userID;
        private String userName;
        private String userAvatar;

        public String getUserID() {
            return userID;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserAvatar() {
            return userAvatar;
        }
    }

    /** 回放片段: one recorded segment, startTime in ms */
    public static class ReplayInfo implements Serializable {
        /**
         * Only startTime is kept; Gson drops any other keys of a record.
         */
        private long startTime;

        public long getStartTime() {
            return startTime;
        }
    }

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }

    public String getCoverPicUri() {
        return coverPicUri;
    }

    public String getBackgroundPicUri() {
        return backgroundPicUri;
    }

    public long getCountdownMillsenconds() {
        return countdownMillsenconds;
    }

    public void setCountdownMillsenconds(long countdownMillsenconds) {
        this.countdownMillsenconds = countdownMillsenconds;
    }

    public String getLiveRoomId() {
        return liveRoomId;
    }

    public String getMixedPlayURL() {
        return mixedPlayURL;
    }

    public List<String> getPlayUrls() {
        return playUrls;
    }

    public List<ReplayInfo> getRecords() {
        return records;
    }

    public List<Pushers> getPushers() {
        return pushers;
    }

    public LiveDataEntity getLiveData() {
        return liveData;
    }

    public LotteryInfoEntity getLottery() {
        return lottery;
    }

    public void setLottery(LotteryInfoEntity lottery) {
        this.lottery = lottery;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getLocation() {
        return location;
    }

    public String getCustom() {
        return custom;
    }

    public int getIntensityNum() {
        return intensityNum;
    }

    public boolean isEnableComment() {
        return enableComment;
    }

    public void setEnableComment(boolean enableComment) {
        this.enableComment = enableComment;
    }

    public boolean isEnableLike() {
        return enableLike;
    }

    public boolean isEnableShop() {
        return enableShop;
    }

    public boolean isEnableVod() {
        return enableVod;
    }

    public boolean isCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    public boolean isAdvisor() {
        return advisor;
    }

    public void setAdvisor(boolean advisor) {
        this.advisor = advisor;
    }

    public boolean isLivePlay() {
        return livePlay;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }
}
