/*
 * Event that pairs a hotel room bed-type entity with an int position, both fixed by the
 * constructor and read through getters. The entity is held by reference, so later changes to it
 * show through getEntity.
 */
package com.prisavex.fx.activity.articlecolumn.model;

import com.prisavex.fx.activity.hotel.detail.model.res.HotelRoomBedTypeEntity;

import java.io.Serializable;

public class BedTypeSelectEvent implements Serializable {
    private HotelRoomBedTypeEntity entity;
    private int position;

    public BedTypeSelectEvent(HotelRoomBedTypeEntity entity, int position) {
        this.entity = entity;
        this.position = position;
    }

    public HotelRoomBedTypeEntity getEntity() {
        return entity;
    }

    public int getPosition() {
        return position;
    }
}
