/*
 * Holds one rule entry as listed by CancelPoliciesEntity.getRatePlanRuleDetails. It has two day
 * counts, two time strings named for the start and end of its effect, an effect type code, a price
 * and a process type code. The accessors only store and return values.
 */
package com.prisavex.fx.activity.hotel.detail.model.res;

public class RatePlanRuleDetails {

    /**
     * effectDays and effectEndDays are independent ints that default to 0. Nothing orders them or
     * ties them to the time strings.
     */
    private int effectDays;
    private int effectEndDays;
    private String effectEndTime;
    private String effectTime;
    private int effectType;
    /**
     * price is an int, unlike the double minPrice in the rate plan classes, so it holds whole
     * units only. Any fractional amount must be rounded before it is passed to setPrice.
     */
    private int price;
    private int processType;

    public int getEffectDays() {
        return effectDays;
    }

    public int getEffectEndDays() {
        return effectEndDays;
    }

    public String getEffectEndTime() {
        return effectEndTime;
    }

    public String getEffectTime() {
        return effectTime;
    }

    public int getEffectType() {
        return effectType;
    }

    public int getPrice() {
        return price;
    }

    public int getProcessType() {
        return processType;
    }

    public void setEffectDays(int effectDays) {
        this.effectDays = effectDays;
    }

    public void setEffectEndDays(int effectEndDays) {
        this.effectEndDays = effectEndDays;
    }

    public void setEffectEndTime(String effectEndTime) {
        this.effectEndTime = effectEndTime;
    }

    public void setEffectTime(String effectTime) {
        this.effectTime = effectTime;
    }

    public void setEffectType(int effectType) {
        this.effectType = effectType;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProcessType(int processType) {
        this.processType = processType;
    }
}
