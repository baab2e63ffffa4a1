/*
 * Serializable holder for one rule's settings: several int codes and day counts, two time values
 * kept as strings, and a price, each with a plain getter and setter and no checks between them.
 */
package com.prisavex.fx.activity.hotel.detail.model.res;

import java.io.Serializable;

public class RuleDetailsEntity implements Serializable {
    /**
     * Int codes read 0 when unset, so an unset code cannot be told apart from a real 0.
     */
    private int fkCurrency;
    private int processType;
    private int effectType;
    /**
     * No relation between the start and end day counts is enforced; any pair is accepted.
     */
    private int effectDays;
    private int effectEndDays;
    /**
     * Stored as raw strings with no parsing or format check.
     */
    private String effectTime;
    private String effectEndTime;
    private double price;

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

    public int getFkCurrency() {
        return fkCurrency;
    }

    public double getPrice() {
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

    public void setFkCurrency(int fkCurrency) {
        this.fkCurrency = fkCurrency;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProcessType(int processType) {
        this.processType = processType;
    }
}
