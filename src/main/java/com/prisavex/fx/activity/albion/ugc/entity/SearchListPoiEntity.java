/*
 * Wraps the list of SearchPoiEntity results in the pois field, stored and returned as given.
 */
package com.prisavex.fx.activity.albion.ugc.entity;

import java.util.List;

public class SearchListPoiEntity {
    private List<SearchPoiEntity> pois;

    public List<SearchPoiEntity> getPois() {
        return pois;
    }

    public void setPois(List<SearchPoiEntity> pois) {
        this.pois = pois;
    }
}
