/*
 * Links one room id to a list of facility types, both stored and returned as given. The list is
 * null until set, and no check ties hotelRoomId to the HotelRoomDetailEntity that holds this
 * object.
 */
package com.prisavex.fx.activity.hotel.detail.model.res;

import java.io.Serializable;
import java.util.List;

/**
 * Description:酒店房间设施
 */
public class HotelRoomFacility implements Serializable {

    private List<FacilityTypes> facilityTypes;
    private int hotelRoomId;

    public List<FacilityTypes> getFacilityTypes() {
        return facilityTypes;
    }

    public int getHotelRoomId() {
        return hotelRoomId;
    }

    public void setFacilityTypes(List<FacilityTypes> facilityTypes) {
        this.facilityTypes = facilityTypes;
    }

    public void setHotelRoomId(int hotelRoomId) {
        this.hotelRoomId = hotelRoomId;
    }
}
