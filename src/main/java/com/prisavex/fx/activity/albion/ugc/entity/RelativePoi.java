/*
 * Plain holder for a POI reference: a String locationId and poiName plus int type, poiId and
 * domestic values. The ints default to 0 and the strings to null until set, and no setter checks
 * its input.
 */
package com.prisavex.fx.activity.albion.ugc.entity;

public class RelativePoi {
    private String locationId;
    private int type;
    private String poiName;
    private int poiId;
    private int domestic;


    public int getDomestic() {
        return domestic;
    }

    public String getLocationId() {
        return locationId;
    }

    public int getPoiId() {
        return poiId;
    }

    public String getPoiName() {
        return poiName;
    }

    public int getType() {
        return type;
    }

    public void setDomestic(int domestic) {
        this.domestic = domestic;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setPoiId(int poiId) {
        this.poiId = poiId;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
