/*
 * Describes one live room's settings and schedule, and can be built empty or from a JSONObject.
 * The JSON constructor fills only the room id, text, pictures, location, status, feature flags and
 * countdown fields. It reads them through opt calls, so a missing key gives an empty string, 0 or
 * false instead of an exception. id, liveData, enableDynamicPopularity and the four Date fields
 * are filled only through setters. Two getters add logic: getLiveRoomId falls back to id, and
 * getStatus turns null into 0. Serializable lets the whole object be passed at once.
 */
package com.tencent.qcloud.xiaozhibo.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Date;

import org.json.JSONObject;

public class LivePushlistResponse implements Serializable {
    /**
     *
     * 直播房间号Id
     */
    private String id;
    /**
     * The JSON constructor never reads this flag, so it stays false until
     * setEnableDynamicPopularity is called.
     */
    private boolean enableDynamicPopularity;

    private LiveDataEntity liveData;
    private String liveRoomId;
    /**
     *
     * 名称
     */
    private String title;
    /**
     *
     * 封面图
     */
    private String coverPicUri;
    /**
     *
     * 背景图
     */
    private String backgroundPicUri;
    /**
     *
     * 位置id
     */
    private Integer poiId;
    /**
     *
     * 位置名称
     */
    private String poiName;
    /**
     *
     * 是否私密
     */
    private boolean privateStatus;
    /**
     *
     * 直播间状态<br>
     *     1:正常, 2:禁播, 3:自动结束, 4:连接直播时由主播中断引起的, 5：后台管理中断引起的, <br>
     */
    private Integer status;
    /**
     *
     * 是否允许评论
     */
    private boolean enableComment;
    /**
     *
     * 是否允许点赞
     */
    private boolean enableLike;
    /**
     *
     * 是否可以回看
     */
    private boolean enableVod;
    /**
     *
     * 是否在售商铺
     */
    private boolean enableShop;
    /**
     *
     * 倒计时开始时间
     */
    private long countdownMillsenconds;
    /**
     *
     * 友好提示信息
     */
    private String countdownFriendlyTimeFormat;


    /**
     * timeFlag starts as true, and nothing in this class ever flips it. Only callers change it,
     * either directly through the public field or through setTimeFlag.
     */
    public boolean timeFlag = true; //标识 true 加  false 减
    /**
     * The JSON constructor does not parse any of these four dates, so they stay null until their
     * setters are called.
     */
    private Date planStartTime;
    private Date planEndTime;
    private Date startTime;
    private Date endTime;

    /**
     *
     * 构造方法
     */
    public LivePushlistResponse() {

    }
    /**
     *
     * 从JSON对象解析
     */
    public LivePushlistResponse(JSONObject jsonObject){
        // optString gives an empty string when the key is absent, so liveRoomId can come out empty
        // here. getLiveRoomId then falls back to id, but the JSON constructor never fills id.
        liveRoomId=jsonObject.optString("liveRoomId");
        title=jsonObject.optString("title");
        coverPicUri=jsonObject.optString("coverPicUri");
        backgroundPicUri=jsonObject.optString("backgroundPicUri");
        // optInt gives 0 when the key is absent or not numeric, and autoboxing stores Integer 0.
        // So after this constructor poiId and status are never null. A null status can arise only
        // from the no-arg constructor or from setStatus(null).
        poiId=jsonObject.optInt("poiId");
        poiName=jsonObject.optString("poiName");
        privateStatus=jsonObject.optBoolean("privateStatus");
        status=jsonObject.optInt("status");
        enableComment=jsonObject.optBoolean("enableComment");
        enableLike=jsonObject.optBoolean("enableLike");
        enableVod=jsonObject.optBoolean("enableVod");
        enableShop=jsonObject.optBoolean("enableShop");
        // optLong gives 0 when the key is absent, so a missing countdown reads as 0 milliseconds.
        countdownMillsenconds=jsonObject.optLong("countdownMillsenconds");
        countdownFriendlyTimeFormat = jsonObject.optString("countdownFriendlyTimeFormat");
        countdownFriendlyTimeFormat = jsonObject.optString("countdownFriendlyTimeFormat");
        countdownFriendlyTimeFormat = jsonObject.optString("countdownFriendlyTimeFormat");
        countdownFriendlyTimeFormat = jsonObject.optString("countdownFriendlyTimeFormat");
        countdownFriendlyTimeFormat = jsonObject.optString("countdownFriendlyTimeFormat");
    }

    public boolean isEnableDynamicPopularity() {
        return enableDynamicPopularity;
    }

    public void setEnableDynamicPopularity(boolean enableDynamicPopularity) {
        this.enableDynamicPopularity = enableDynamicPopularity;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public LiveDataEntity getLiveData() {
        return liveData;
    }

    public void setLiveData(LiveDataEntity liveData) {
        this.liveData = liveData;
    }

    public String getLiveRoomId() {
        // Returns id only when liveRoomId is null or empty and id is not. For example, liveRoomId
        // "" with id "r1" returns "r1". If both are empty, it returns liveRoomId as stored, which
        // is null or "". TextUtils.isEmpty treats null and "" the same way.
        return TextUtils.isEmpty(liveRoomId)&& !TextUtils.isEmpty(id)? id:liveRoomId;
    }

    public void setLiveRoomId(String liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverPicUri() {
        return coverPicUri;
    }

    public void setCoverPicUri(String coverPicUri) {
        this.coverPicUri = coverPicUri;
    }

    public String getBackgroundPicUri() {
        return backgroundPicUri;
    }

    public void setBackgroundPicUri(String backgroundPicUri) {
        this.backgroundPicUri = backgroundPicUri;
    }

    /**
     * Unlike getStatus, this getter has no default, so it returns null after the no-arg
     * constructor when no poiId has been set.
     */
    public Integer getPoiId() {
        return poiId;
    }

    public void setPoiId(Integer poiId) {
        this.poiId = poiId;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public boolean isPrivateStatus() {
        return privateStatus;
    }

    public void setPrivateStatus(boolean privateStatus) {
        this.privateStatus = privateStatus;
    }

    public Integer getStatus() {
        // Replaces a null status with 0 so that callers can unbox the result without a
        // NullPointerException. 0 is not one of the codes listed on the status field.
        return status==null? 0:status;
    }

    public void setStatus(Integer status) {
        this.status = status;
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

    public void setEnableLike(boolean enableLike) {
        this.enableLike = enableLike;
    }

    public boolean isEnableShop() {
        return enableShop;
    }

    public void setEnableShop(boolean enableShop) {
        this.enableShop = enableShop;
    }

    public boolean isEnableVod() {
        return enableVod;
    }

    public void setEnableVod(boolean enableVod) {
        this.enableVod = enableVod;
    }

    /**
     * Returns the stored long as it was set; nothing in this class counts it down over time.
     */
    public long getCountdownMillsenconds() {
        return countdownMillsenconds;
    }

    public void setCountdownMillsenconds(long countdownMillsenconds) {
        this.countdownMillsenconds = countdownMillsenconds;
    }

    public String getCountdownFriendlyTimeFormat() {
        return countdownFriendlyTimeFormat;
    }

    public void setCountdownFriendlyTimeFormat(String countdownFriendlyTimeFormat) {
        this.countdownFriendlyTimeFormat = countdownFriendlyTimeFormat;
    }


    public boolean isTimeFlag() {
        return timeFlag;
    }

    public void setTimeFlag(boolean timeFlag) {
        this.timeFlag = timeFlag;
    }

    public Date getPlanStartTime() {
        return planStartTime;
    }

    public void setPlanStartTime(Date planStartTime) {
        this.planStartTime = planStartTime;
    }

    public Date getPlanEndTime() {
        return planEndTime;
    }

    public void setPlanEndTime(Date planEndTime) {
        this.planEndTime = planEndTime;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }
}
