/*
 * Pairs a character string with the PoiEntity list filed under it; the setter stores the given
 * list reference as is, with no copy or null check.
 */
package com.prisavex.fx.activity.albion.ugc.entity;

import java.util.List;

public class PoiListEntity {

    private String character;
    private List<PoiEntity> locations;

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public List<PoiEntity> getLocations() {
        return locations;
    }

    public void setLocations(List<PoiEntity> locations) {
        this.locations = locations;
    }
}
