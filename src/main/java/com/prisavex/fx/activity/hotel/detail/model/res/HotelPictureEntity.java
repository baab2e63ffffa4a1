/*
 * Describes one hotel picture: name, image URL, and category as a number and a label.
 */
package com.prisavex.fx.activity.hotel.detail.model.res;

import java.io.Serializable;

/**
 * 酒店图片: pictures sort by their category (pictureType), so album tabs follow the category order.
 */
public class HotelPictureEntity implements Serializable, Comparable<HotelPictureEntity> {
    private String name;
    private String url;
    private int pictureType;
    private String typeName;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getPictureType() {
        return pictureType;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Orders by category number alone; equal categories compare as 0, so a stable sort keeps their
     * given order, e.g. types 2,1,2 sort to 1,2,2.
     */
    @Override
    public int compareTo(HotelPictureEntity other) {
        return Integer.compare(pictureType, other.pictureType);
    }
}
