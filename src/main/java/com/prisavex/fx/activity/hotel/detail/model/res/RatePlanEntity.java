/*
 * Acts as one group in an expandable list: a room-type summary whose children are its
 * RatePlansEntity rate plans, exposed through BaseExpandableRecyclerViewAdapter.BaseGroupBean.
 * getChildCount, isExpandable and getChildAt all read the same ratePlans list. As a result, the
 * group is expandable exactly when the child count is above 0.
 */
package com.prisavex.fx.activity.hotel.detail.model.res;

import com.prisavex.fx.widget.expandablerecycleradapter.BaseExpandableRecyclerViewAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * Description:房型列表
 */
public class RatePlanEntity implements Serializable, BaseExpandableRecyclerViewAdapter.BaseGroupBean<RatePlansEntity> {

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
    private List<RatePlansEntity> ratePlans;

    /**
     * A null list and an empty list both give 0, and a list of 3 plans gives 3.
     */
    @Override
    public int getChildCount() {
        if (ratePlans != null && ratePlans.size() > 0) {
            return ratePlans.size();
        } else {
            return 0;
        }
    }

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

    public double getMinPrice() {
        return minPrice;
    }

    public List<RatePlansEntity> getRatePlans() {
        return ratePlans;
    }

    /**
     * This agrees with getChildCount: a null or empty list gives false.
     */
    @Override
    public  boolean isExpandable() {
        if (ratePlans != null && ratePlans.size() > 0) {
            return true;
        }
        return false;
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

    public void setRatePlans(List<RatePlansEntity> ratePlans) {
        this.ratePlans = ratePlans;
    }

    /**
     * Indexes the list directly. With a null list this throws NullPointerException, and with 3
     * plans an index of 3 throws IndexOutOfBoundsException. Call it only with an index below
     * getChildCount().
     */
    @Override
    public RatePlansEntity getChildAt(int childIndex) {
        return ratePlans.get(childIndex);
    }
}
