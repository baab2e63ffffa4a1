/*
 * Groups what one live screen needs into a single holder: two TCVideoInfo records, a
 * LiveDataEntity of statistics, a login flag, a string-to-string map and a timestamp. Each field
 * is a plain reference that is set and read through its accessors, with no checks or defaults, so
 * a field that was never set reads as null, or false for the flag.
 */
package com.tencent.qcloud.xiaozhibo.entity;

import com.tencent.qcloud.xiaozhibo.main.videolist.utils.TCVideoInfo;

import java.util.Date;
import java.util.HashMap;

public class CommonLiveEntity {
    private TCVideoInfo record;
    private LiveDataEntity liveData;
    private TCVideoInfo roomInfo;
    /**
     * This flag is public and also has a getter and setter, so callers may change it either way;
     * until then it is false.
     */
    public boolean tcLiveLoginStatus;
    public HashMap<String, String> statusDesc;
    public Date currentTime;


    public TCVideoInfo getRecord() {
        return record;
    }


    public TCVideoInfo getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(TCVideoInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    public boolean isTcLiveLoginStatus() {
        return tcLiveLoginStatus;
    }

    public void setTcLiveLoginStatus(boolean tcLiveLoginStatus) {
        this.tcLiveLoginStatus = tcLiveLoginStatus;
    }

    /**
     * Returns the same map instance that was passed to setStatusDesc, so a caller's changes to it
     * are visible through this object.
     */
    public HashMap<String, String> getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(HashMap<String, String> statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setRecord(TCVideoInfo record) {
        this.record = record;
    }

    public LiveDataEntity getLiveData() {
        return liveData;
    }

    public void setLiveData(LiveDataEntity liveData) {
        this.liveData = liveData;
    }

    public Date getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(Date currentTime) {
        this.currentTime = currentTime;
    }
}
