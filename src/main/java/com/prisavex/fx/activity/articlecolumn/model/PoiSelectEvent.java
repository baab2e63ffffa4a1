/*
 * Event describing either a chosen location or a POI type. Three constructors build a location at
 * province, city or district depth. Each stores the names and ids, uses the deepest id as
 * locationId, joins the names with single spaces into locationName, and creates a SearchPoiEntity
 * holding that id. A fourth constructor records only a type flag, a type code and a type name, and
 * leaves entity null.
 */
package com.prisavex.fx.activity.articlecolumn.model;

import com.prisavex.fx.activity.ugc.entity.SearchPoiEntity;

import java.io.Serializable;

public class PoiSelectEvent implements Serializable {
    private SearchPoiEntity entity;

    private String poiTypeName;

    private String locationId;
    private String locationName;

    private String province;
    private String city;
    private String district;

    private String provinceId;
    private String cityId;
    private String districtId;

    private boolean isType;
    private int     type;

    private int     domestic;

    public PoiSelectEvent(String province, String provinceId) {
        this.province = province;
        this.provinceId = provinceId;
        locationId = provinceId;
        locationName = province;
        entity = new SearchPoiEntity();
        entity.setLocationId(locationId);
        // domestic is still 0 here; setDomestic later updates both the field and this entity.
        entity.setDomestic(domestic);
    }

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
     * The null check is needed because the type-only constructor never creates entity; in that
     * case only the field is updated.
     */
    public void setDomestic(int domestic) {
        this.domestic = domestic;
        if (entity != null) {
            entity.setDomestic(domestic);
        }
    }

    public PoiSelectEvent(String province, String provinceId, String city, String cityId) {

        this.province = province;
        this.provinceId = provinceId;
        this.city = city;
        this.cityId = cityId;
        locationId = cityId;
        // For example, province "P" and city "C" give locationName "P C", with locationId equal to
        // cityId.
        locationName = province + " " + city;
        entity = new SearchPoiEntity();
        entity.setLocationId(locationId);
        entity.setDomestic(domestic);
    }

    public PoiSelectEvent(String province,
                          String provinceId,
                          String city,
                          String cityId,
                          String district,
                          String districtId) {
        this.province = province;
        this.provinceId = provinceId;
        this.city = city;
        this.cityId = cityId;
        this.district = district;
        this.districtId = districtId;
        locationId = districtId;
        // Three parts give "P C D". String concatenation does not skip nulls, so a null part
        // appears as the text null.
        locationName = province + " " + city + " " + district;
        entity = new SearchPoiEntity();
        entity.setLocationId(locationId);
        entity.setDomestic(domestic);
    }

    /**
     * The location names, ids and entity all stay null here, so getEntity and getLocationName
     * return null.
     */
    public PoiSelectEvent(boolean isType, int type, String poiTypeName) {
        this.isType = isType;
        this.type = type;
        this.poiTypeName = poiTypeName;
    }
}
