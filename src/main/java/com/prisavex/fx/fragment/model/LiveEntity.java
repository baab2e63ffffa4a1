/*
 * Mutable, serializable data holder whose fields all have plain getters and setters with no
 * validation, so any value, including null, is stored as given. Room details appear twice: once as
 * top-level fields and once in the nested RoomInfoBean. The two copies are separate objects that
 * no code here keeps in step. Pushers are kept as a list of PushersBean entries, while audiences
 * is typed only as Object.
 */
package com.prisavex.fx.fragment.model;

import java.io.Serializable;
import java.util.List;

public class LiveEntity implements Serializable {

    private String liveRoomId;
    private String title;
    private String coverPicUri;
    private String backgroundPicUri;
    /**
     * poiId is an int and poiName a String; until set they read as 0 and null, and nothing here
     * ties one to the other.
     */
    private int poiId;
    private String poiName;
    /**
     * The boolean flags from here through enableVod default to false, so a flag that was never set
     * reads the same as one explicitly set to false.
     */
    private boolean privateStatus;
    private boolean enableComment;
    private boolean enableLike;
    private boolean enableShop;
    private boolean enableVod;
    /**
     * intensityNum exists only at this level; RoomInfoBean has no counterpart for it.
     */
    private int intensityNum;
    /**
     * status is an unrestricted int: the setter accepts any value, and no constants for it are
     * defined in this class.
     */
    private int status;
    /**
     * Held as an int, so values above 2147483647 cannot be stored; RoomInfoBean keeps its own
     * separate copy of this count.
     */
    private int countdownMillsenconds;
    /**
     * A separate object from the top-level fields: setting title on the entity does not change
     * roomInfo.getTitle(). It stays null until setRoomInfo is called.
     */
    private RoomInfoBean roomInfo;
    private String custom;
    private String mixedPlayURL;
    /**
     * Typed only as Object, so readers must check the runtime type before casting; no element or
     * value type is declared for it.
     */
    private Object audiences;
    /**
     * The setter stores the caller's list reference and the getter returns that same list, so
     * edits made through either side are shared with this entity. Null means no list was set.
     */
    private List<PushersBean> pushers;

    public String getLiveRoomId() {
        return liveRoomId;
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

    public int getPoiId() {
        return poiId;
    }

    public void setPoiId(int poiId) {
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

    public int getIntensityNum() {
        return intensityNum;
    }

    public void setIntensityNum(int intensityNum) {
        this.intensityNum = intensityNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCountdownMillsenconds() {
        return countdownMillsenconds;
    }

    public void setCountdownMillsenconds(int countdownMillsenconds) {
        this.countdownMillsenconds = countdownMillsenconds;
    }

    public RoomInfoBean getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(RoomInfoBean roomInfo) {
        this.roomInfo = roomInfo;
    }

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public String getMixedPlayURL() {
        return mixedPlayURL;
    }

    public void setMixedPlayURL(String mixedPlayURL) {
        this.mixedPlayURL = mixedPlayURL;
    }

    public Object getAudiences() {
        return audiences;
    }

    public void setAudiences(Object audiences) {
        this.audiences = audiences;
    }

    public List<PushersBean> getPushers() {
        return pushers;
    }

    public void setPushers(List<PushersBean> pushers) {
        this.pushers = pushers;
    }

    /**
     * Static nested class, so instances are created without an enclosing LiveEntity. It repeats
     * most top-level fields, omits intensityNum, and adds timeFlag and
     * countdownFriendlyTimeFormat.
     */
    public static class RoomInfoBean {

        private String liveRoomId;
        private String title;
        private String coverPicUri;
        private String backgroundPicUri;
        private int poiId;
        private String poiName;
        private boolean privateStatus;
        private boolean enableComment;
        private boolean enableLike;
        private boolean enableShop;
        private boolean enableVod;
        private int status;
        private int countdownMillsenconds;
        /**
         * timeFlag and the formatted countdown string exist only in this class, and nothing here
         * derives either from countdownMillsenconds; each holds whatever its setter last received.
         */
        private boolean timeFlag;
        private String countdownFriendlyTimeFormat;

        public String getLiveRoomId() {
            return liveRoomId;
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

        public int getPoiId() {
            return poiId;
        }

        public void setPoiId(int poiId) {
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getCountdownMillsenconds() {
            return countdownMillsenconds;
        }

        public void setCountdownMillsenconds(int countdownMillsenconds) {
            this.countdownMillsenconds = countdownMillsenconds;
        }

        public boolean isTimeFlag() {
            return timeFlag;
        }

        public void setTimeFlag(boolean timeFlag) {
            this.timeFlag = timeFlag;
        }

        public String getCountdownFriendlyTimeFormat() {
            return countdownFriendlyTimeFormat;
        }

        public void setCountdownFriendlyTimeFormat(String countdownFriendlyTimeFormat) {
            this.countdownFriendlyTimeFormat = countdownFriendlyTimeFormat;
        }
    }

    /**
     * Static nested class for one entry of the pushers list; its fields have no link to the room
     * fields above.
     */
    public static class PushersBean {

        private String userID;
        private String userName;
        private String userAvatar;
        /**
         * accelerateURL is typed as Object rather than String, so its value must be type-checked
         * before it is used as text.
         */
        private Object accelerateURL;

        public String getUserID() {
            return userID;
        }

        public void setUserID(String userID) {
            this.userID = userID;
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

        public Object getAccelerateURL() {
            return accelerateURL;
        }

        public void setAccelerateURL(Object accelerateURL) {
            this.accelerateURL = accelerateURL;
        }
    }
}
