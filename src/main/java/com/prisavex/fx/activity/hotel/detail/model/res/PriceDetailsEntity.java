package com.prisavex.fx.activity.hotel.detail.model.res;

import java.io.Serializable;

/**
 * 每日价格明细; the price sheets also use it for their rows: itemType 1 a fee row, 2 a heading, 4 a
 * tax row (saleDate holds the title, itemPrice the shown amount).
 */
public class PriceDetailsEntity implements Serializable {
    private String saleDate;
    private double salePrice;
    private String breakfastName;
    private String itemPrice;
    private int itemType;

    public String getSaleDate() {
        return saleDate;
    }

    public void setSaleDate(String saleDate) {
        this.saleDate = saleDate;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public String getBreakfastName() {
        return breakfastName;
    }

    public void setBreakfastName(String breakfastName) {
        this.breakfastName = breakfastName;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
