/*
 * Groups bed options under one category: a category name, a link string, and a list of
 * HotelRoomBedTypeItemEntity entries, each describing a single bed option. The accessors store and
 * return values without checks. bedTypes is null until set and is returned by reference.
 */
package com.prisavex.fx.activity.hotel.detail.model.res;

import java.io.Serializable;
import java.util.List;

/**
 * Description:床型
 */
public class HotelRoomBedTypeEntity implements Serializable {

    private List<HotelRoomBedTypeItemEntity> bedTypes;
    private String categoryName;
    private String linkUrl;

    public List<HotelRoomBedTypeItemEntity> getBedTypes() {
        return bedTypes;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setBedTypes(List<HotelRoomBedTypeItemEntity> bedTypes) {
        this.bedTypes = bedTypes;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
