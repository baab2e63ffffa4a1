package com.tencent.qcloud.xiaozhibo.entity;

/**
 * Response envelope of the live record: its data part.
 */
public class ResRoot {
    private CommonLiveEntity data;

    public CommonLiveEntity getData() {
        return data;
    }
}
