/*
 * Carries a hotel's map location; hotelName is the only field with a setter, and each nested
 * coordinates entry names its provider in typeName.
 */
package com.prisavex.fx.activity.hotel.detail.model.res;

import java.io.Serializable;
import java.util.List;

/**
 * 酒店位置: address, continent code (2 for hotels whose taxes are paid on the spot), and the
 * coordinates per map provider ("百度地图" for Baidu).
 */
public class HotelPoiEntity implements Serializable {
    private String address;
    private int continent;
    private String hotelName;
    /**
     * One entry per provider; returned as stored and null if never populated.
     */
    private List<HotelCoordinatesEntity> hotelCoordinates;

    public String getAddress() {
        return address;
    }

    public int getContinent() {
        return continent;
    }

    public String getHotelName() {
        return hotelName;
    }

    /**
     * Only mutable field here; all others are read-only through getters.
     */
    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public List<HotelCoordinatesEntity> getHotelCoordinates() {
        return hotelCoordinates;
    }

    /**
     * Latitude and longitude are plain doubles, so unset values read 0.0, indistinguishable from a
     * real zero coordinate.
     */
    public static class HotelCoordinatesEntity implements Serializable {
        private String typeName;
        private double latitude;
        private double longitude;

        public String getTypeName() {
            return typeName;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }
}
