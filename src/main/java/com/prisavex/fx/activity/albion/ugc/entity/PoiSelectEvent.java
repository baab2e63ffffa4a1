/*
 * Serializable event for either a chosen POI type or a chosen province, city or district. The type
 * constructor fills isType, type and poiTypeName and leaves entity null. Each region constructor
 * stores the names and ids it gets, takes the deepest level's id as locationId, joins the names
 * with spaces into locationName, and builds a SearchPoiEntity that carries that id. setDomestic
 * keeps the event and its entity in step.
 */
package com.prisavex.fx.activity.albion.ugc.entity;

import java.io.Serializable;

public class PoiSelectEvent implements Serializable {
    private String province;
    private String provinceId;
    private String city;
    private String cityId;
    private String district;
    private String districtId;

    private int domestic;
    private SearchPoiEntity entity;

    private String locationId;

    private String locationName;

    private boolean isType;
    private int type;

    private String poiTypeName;


    public SearchPoiEntity getEntity() {
        return entity;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getPoiTypeName() {
        return poiTypeName;
    }

    public int getType() {
        return type;
    }

    public boolean isType() {
        return isType;
    }

    /**
     * The value reaches entity only when one exists, so on an event built by the type constructor
     * only the field changes.
     */
    public void setDomestic(int domestic) {
        this.domestic = domestic;
        if (entity != null) {
            entity.setDomestic(domestic);
        }
    }

    public PoiSelectEvent(boolean isType, int type, String poiTypeName) {
        this.isType = isType;
        this.type = type;
        this.poiTypeName = poiTypeName;

    }


    public PoiSelectEvent(String province, String provinceId) {
        this.province = province;
        this.provinceId = provinceId;


        locationId = provinceId;

        locationName = province;
        entity = new SearchPoiEntity();
        entity.setLocationId(locationId);
        // domestic is still 0 here, since no constructor takes it. A later setDomestic call
        // also updates the entity.
        entity.setDomestic(domestic);

    }

    /**
     * For a city, cityId becomes locationId, and province "A" with city "B" gives locationName "A
     * B".
     */
    public PoiSelectEvent(String province, String provinceId, String city, String cityId) {
        this.province = province;
        this.provinceId = provinceId;
        this.city = city;
        this.cityId = cityId;


        locationId = cityId;
        locationName = province + " " + city;

        entity = new SearchPoiEntity();
        entity.setLocationId(locationId);
        entity.setDomestic(domestic);

    }

    /**
     * The same pattern goes one level down: districtId becomes locationId, and names "A", "B", "C"
     * give locationName "A B C".
     */
    public PoiSelectEvent(String province, String provinceId, String city, String cityId, String district, String districtId) {
        this.province = province;
        this.provinceId = provinceId;
        this.city = city;
        this.cityId = cityId;
        this.district = district;
        this.districtId = districtId;

        locationId = districtId;
        locationName = province + " " + city + " " + district;

        entity = new SearchPoiEntity();
        entity.setLocationId(locationId);
        entity.setDomestic(domestic);
    }
}
