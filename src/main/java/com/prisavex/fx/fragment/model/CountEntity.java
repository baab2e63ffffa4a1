/*
 * Serializable set of counts and flags, each field with a getter and setter. The getters for the
 * goodMall, bonus, coupon, welfare and collect String counts return "0" when the field is unset,
 * so callers can show the value without a null check. The int counts and boolean flags start at 0
 * and false until their setters run.
 */
package com.prisavex.fx.fragment.model;

import android.text.TextUtils;

import java.io.Serializable;

public class CountEntity implements Serializable{

    private String couponCount; // 优惠券数目
    private String welfareCount; // 福利数目
    private String collectCount; // 足迹、物业、工区 收藏数目
    private String bonusCount; // 我的赠送积分数目
    private String goodMallCount;
    /**
     * Starts false, so isShowWalletFlag reports false until the setter is called.
     */
    private boolean isShowWalletFlag; // 是否展示钱包

    private int progressingCount; // 报修进行中的数
    private int pendingPayCount; // 待支付
    private int pendingAppointmentCount; // 待预约
    private int shoppGoodsCount; // 商品的数量

    private int afterSaleCount;//售后的数量
    /**
     * Its getter applies no default, unlike the String counts above, so it can return null.
     */
    private String walletAmount;

    private boolean sign;//用户是否已签到

    public boolean isSign() {
        return sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    public int getAfterSaleCount() {
        return afterSaleCount;
    }

    public boolean isShowWalletFlag() {
        return isShowWalletFlag;
    }

    public void setShowWalletFlag(boolean showWalletFlag) {
        isShowWalletFlag = showWalletFlag;
    }

    public String getWalletAmount() {
        return walletAmount;
    }

    public void setWalletAmount(String walletAmount) {
        this.walletAmount = walletAmount;
    }

    public int getProgressingCount() {
        return progressingCount;
    }

    public void setProgressingCount(int progressingCount) {
        this.progressingCount = progressingCount;
    }

    public int getPendingPayCount() {
        return pendingPayCount;
    }

    public void setPendingPayCount(int pendingPayCount) {
        this.pendingPayCount = pendingPayCount;
    }

    public int getPendingAppointmentCount() {
        return pendingAppointmentCount;
    }

    public void setPendingAppointmentCount(int pendingAppointmentCount) {
        this.pendingAppointmentCount = pendingAppointmentCount;
    }

    public int getShoppGoodsCount() {
        return shoppGoodsCount;
    }

    public void setShoppGoodsCount(int shoppGoodsCount) {
        this.shoppGoodsCount = shoppGoodsCount;
    }

    public String getGoodMallCount() {
        // TextUtils.isEmpty is true for both null and an empty string, so a goodMallCount of ""
        // also comes back as "0".
        if (TextUtils.isEmpty(goodMallCount)) {
            return "0";
        }
        return goodMallCount;
    }

    public void setGoodMallCount(String goodMallCount) {
        this.goodMallCount = goodMallCount;
    }

    public String getBonusCount() {
        // Same rule as getGoodMallCount: null or "" returns "0", and any other value, such as
        // "12", is returned unchanged.
        if (TextUtils.isEmpty(bonusCount)) {
            return "0";
        }
        return bonusCount;
    }

    public void setBonusCount(String bonusCount) {
        this.bonusCount = bonusCount;
    }

    public String getCouponCount() {
        // Only null is replaced here, so an empty string is returned as "" rather than "0", unlike
        // getGoodMallCount and getBonusCount.
        if (couponCount == null) {
            return "0";
        }
        return couponCount;
    }

    public void setCouponCount(String couponCount) {
        this.couponCount = couponCount;
    }

    public String getWelfareCount() {
        // Same null-only check as getCouponCount, so "" passes through unchanged.
        if (welfareCount == null) {
            return "0";
        }
        return welfareCount;
    }

    public void setWelfareCount(String welfareCount) {
        this.welfareCount = welfareCount;
    }

    public String getCollectCount() {
        // Same null-only check as getCouponCount, so "" passes through unchanged.
        if (collectCount == null) {
            return "0";
        }
        return collectCount;
    }

    public void setCollectCount(String collectCount) {
        this.collectCount = collectCount;
    }

    public void setAfterSaleCount(int afterSaleCount) {
        this.afterSaleCount = afterSaleCount;
    }
}
