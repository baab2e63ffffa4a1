/*
 * Holds one HashMap from Integer keys to String values, stored and returned as the setter received
 * it.
 */
package com.prisavex.fx.activity.albion.ugc.entity;

import java.util.HashMap;

public class PoiTypEntity {

    private HashMap<Integer, String> poiTypes;

    public HashMap<Integer, String> getPoiTypes() {
        return poiTypes;
    }

    public void setPoiTypes(HashMap<Integer, String> poiTypes) {
        this.poiTypes = poiTypes;
    }
}
