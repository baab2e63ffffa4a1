package com.tencent.qcloud.xiaozhibo.entity;

/**
 * 分享口令: the pass code and the mini-program code image made for it.
 */
public class TCCreatePassCodeEntity {
    private String code;
    private String wappQrCodeImageUrl;

    public String getCode() {
        return code;
    }

    public String getWappQrCodeImageUrl() {
        return wappQrCodeImageUrl;
    }
}
