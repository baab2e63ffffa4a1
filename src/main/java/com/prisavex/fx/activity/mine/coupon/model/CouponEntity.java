package com.prisavex.fx.activity.mine.coupon.model;

/**
 * One coupon of the coupon picker: id and code, name, amount text, use rule, type (0/1 amount,
 * 2 discount, 3 room nights) and validity; status "1" means usable, checkStatus whether it is
 * the chosen one.
 */
public class CouponEntity {
    private String couponId;
    private String couponCode;
    private String name;
    private String amount;
    private String usingRule;
    private int type;
    private String status;
    private String validStartDate;
    private String validEndDate;
    private boolean checkStatus;

    public String getCouponId() {
        return couponId;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    public String getUsingRule() {
        return usingRule;
    }

    public int getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getValidStartDate() {
        return validStartDate;
    }

    public String getValidEndDate() {
        return validEndDate;
    }

    public boolean isCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(boolean checkStatus) {
        this.checkStatus = checkStatus;
    }
}
