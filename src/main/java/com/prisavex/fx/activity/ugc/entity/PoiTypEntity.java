/*
 * Maps integer keys to strings; the getter returns the stored HashMap itself, so callers that
 * change it change this object.
 */
package com.prisavex.fx.activity.ugc.entity;

import java.util.HashMap;

public class PoiTypEntity {
  private HashMap<Integer,String> poiTypes;

  public HashMap<Integer, String> getPoiTypes() {
    return poiTypes;
  }

  public void setPoiTypes(HashMap<Integer, String> poiTypes) {
    this.poiTypes = poiTypes;
  }
}
