/*
 * Serializable holder for four order counts kept as strings. Each is stored and returned unchanged
 * with no parsing, and reads null until its setter runs. Turning any value into a number is left
 * to the caller.
 */
package com.prisavex.fx.fragment.model;

import java.io.Serializable;

public class OrderCountEntity implements Serializable {
    /**
     * Each count is a `String`, so an empty or non-numeric value passes through without error.
     */
    private String completed;
    private String goodMallCount;
    private String waitPay;
    private String waitTravel;

    public String getCompleted() {
        return completed;
    }

    public String getGoodMallCount() {
        return goodMallCount;
    }

    public String getWaitPay() {
        return waitPay;
    }

    public String getWaitTravel() {
        return waitTravel;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    public void setGoodMallCount(String goodMallCount) {
        this.goodMallCount = goodMallCount;
    }

    public void setWaitPay(String waitPay) {
        this.waitPay = waitPay;
    }

    public void setWaitTravel(String waitTravel) {
        this.waitTravel = waitTravel;
    }
}
