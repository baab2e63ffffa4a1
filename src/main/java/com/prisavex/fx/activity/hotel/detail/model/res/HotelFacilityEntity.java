/*
 * Pairs a facility group's type name with the list of its facility entries.
 */
package com.prisavex.fx.activity.hotel.detail.model.res;

import java.io.Serializable;
import java.util.List;

/**
 * 酒店设施分组: the group name and its facilities.
 */
public class HotelFacilityEntity implements Serializable {
    private String typeName;
    private List<FacilitylistEntity> facilitylist;

    public String getTypeName() {
        return typeName;
    }

    /**
     * Returns the stored list itself; null if never populated.
     */
    public List<FacilitylistEntity> getFacilitylist() {
        return facilitylist;
    }
}
