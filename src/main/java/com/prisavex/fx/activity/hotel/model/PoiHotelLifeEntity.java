/*
 * Plain data holder that pairs an integer type and a title with a list of PoiLifeChildEntity
 * children, exposed through getters and setters that do no checks.
 */
package com.prisavex.fx.activity.hotel.model;

import java.util.List;

public class PoiHotelLifeEntity {
    private int type;

    private String poiTitle;

    /**
     * The setter stores the caller's list reference, so the getter returns the same list; it stays
     * null until it is set.
     */
    private List<PoiLifeChildEntity> lifeEntities;

    public List<PoiLifeChildEntity> getLifeEntities() {
        return lifeEntities;
    }

    public String getPoiTitle() {
        return poiTitle;
    }

    public int getType() {
        return type;
    }

    public void setLifeEntities(List<PoiLifeChildEntity> lifeEntities) {
        this.lifeEntities = lifeEntities;
    }

    public void setPoiTitle(String poiTitle) {
        this.poiTitle = poiTitle;
    }

    public void setType(int type) {
        this.type = type;
    }
}
