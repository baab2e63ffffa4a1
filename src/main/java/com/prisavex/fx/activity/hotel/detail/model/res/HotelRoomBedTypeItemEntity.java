/*
 * Describes one bed option within a category: an integer id, a display name, a count and a width.
 * The three numbers default to 0 when never set and accept any int, including a negative one. No
 * unit for width is fixed here.
 */
package com.prisavex.fx.activity.hotel.detail.model.res;

import java.io.Serializable;

public class HotelRoomBedTypeItemEntity implements Serializable{

    private int bedTypeId;
    private String bedTypeName;
    private int num;
    private int width;

    public int getBedTypeId() {
        return bedTypeId;
    }

    public String getBedTypeName() {
        return bedTypeName;
    }

    public int getNum() {
        return num;
    }

    public int getWidth() {
        return width;
    }

    public void setBedTypeId(int bedTypeId) {
        this.bedTypeId = bedTypeId;
    }

    public void setBedTypeName(String bedTypeName) {
        this.bedTypeName = bedTypeName;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
