/*
 * Stores one rule's day offsets, time strings, type codes and price as pass-through fields, with
 * no validation or cross-checks among them.
 */
package com.prisavex.fx.activity.hotel.detail.model.req;

public class RuleDetails {

    private int effectDays;
    private int effectEndDays;
    /**
     * Times are kept as raw strings; no format is parsed or enforced here, so any comparison must
     * parse them first.
     */
    private String effectEndTime;
    private String effectTime;
    private int effectType;
    /**
     * price is an int, unlike the double prices in the order and check entities, so it holds only
     * whole numbers; a value such as 12.5 must be converted by the caller first.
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
