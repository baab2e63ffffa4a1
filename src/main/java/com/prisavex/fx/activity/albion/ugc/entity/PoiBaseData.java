/*
 * Groups a title with a list of PoiListEntity groups, each holding its own PoiEntity list, so
 * locations nest two levels deep.
 */
package com.prisavex.fx.activity.albion.ugc.entity;

import java.util.List;

public class PoiBaseData {

    private List<PoiListEntity> locations;
    private String title;


    public List<PoiListEntity> getLocations() {
        return locations;
    }

    public void setLocations(List<PoiListEntity> locations) {
        this.locations = locations;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
