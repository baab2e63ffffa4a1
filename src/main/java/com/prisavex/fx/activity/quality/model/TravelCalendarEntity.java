/*
 * Serializable data holder of six string fields, avoid, cngongli, cnlunar, gongli, suit and week,
 * each with a plain getter and setter. No field is checked or derived from another, and every
 * field stays null until its setter runs, so anything that reads these values must handle null.
 */
package com.prisavex.fx.activity.quality.model;

import java.io.Serializable;

public class TravelCalendarEntity implements Serializable {

    private String avoid;
    private String cngongli;
    private String cnlunar;
    private String gongli;
    private String suit;
    private String week;

    public String getAvoid() {
        return avoid;
    }

    public void setAvoid(String avoid) {
        this.avoid = avoid;
    }

    public String getCngongli() {
        return cngongli;
    }

    public void setCngongli(String cngongli) {
        this.cngongli = cngongli;
    }

    public String getCnlunar() {
        return cnlunar;
    }

    public void setCnlunar(String cnlunar) {
        this.cnlunar = cnlunar;
    }

    public String getGongli() {
        return gongli;
    }

    public void setGongli(String gongli) {
        this.gongli = gongli;
    }

    public String getSuit() {
        return suit;
    }

    public void setSuit(String suit) {
        this.suit = suit;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
