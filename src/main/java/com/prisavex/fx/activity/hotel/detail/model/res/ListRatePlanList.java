/*
 * Holds one room type's summary together with a list of RatePlanEntity items. Its fields mirror
 * RatePlanEntity, but its children are RatePlanEntity rather than RatePlansEntity. It implements
 * neither the adapter group interface nor Serializable, so it has no child-count or expand logic.
 */
package com.prisavex.fx.activity.hotel.detail.model.res;

import java.util.List;

public class ListRatePlanList {

    /**最低价格的房型是否有房 true无房）*/
    private boolean full;
    /**房型id*/
    private int hotelRoomId;
    /**酒店房型封面*/
    private String hotelRoomLogo;
    /**房型名称*/
    private String hotelRoomName;
    /**最低价格*/
    private double minPrice;
    /**价格计划*/
    private List<RatePlanEntity> ratePlans;

    /**
     * getFull and isFull both return the same field, so either name reads the same value.
     */
    public boolean getFull() {
        return full;
    }

    public int getHotelRoomId() {
        return hotelRoomId;
    }

    public String getHotelRoomLogo() {
        return hotelRoomLogo;
    }

    public String getHotelRoomName() {
        return hotelRoomName;
    }

    /**
     * minPrice is a double, so an unset price reads as 0.0.
     */
    public double getMinPrice() {
        return minPrice;
    }

    public List<RatePlanEntity> getRatePlans() {
        return ratePlans;
    }


    public boolean isFull() {
        return full;
    }

    public void setFull(boolean full) {
        this.full = full;
    }

    public void setHotelRoomId(int hotelRoomId) {
        this.hotelRoomId = hotelRoomId;
    }

    public void setHotelRoomLogo(String hotelRoomLogo) {
        this.hotelRoomLogo = hotelRoomLogo;
    }

    public void setHotelRoomName(String hotelRoomName) {
        this.hotelRoomName = hotelRoomName;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public void setRatePlans(List<RatePlanEntity> ratePlans) {
        this.ratePlans = ratePlans;
    }
}
