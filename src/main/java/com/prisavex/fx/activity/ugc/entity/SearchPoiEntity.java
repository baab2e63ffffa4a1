package com.prisavex.fx.activity.ugc.entity;

import java.io.Serializable;

/**
 * Unset int fields read 0 and unset strings read null. poiId is an int, while locationId is a
 * String. Passed between the place screens as a Serializable extra ("poi").
 */
public class SearchPoiEntity implements Serializable {

  private int domestic;
  private String locationId;
  private int poiId;
  private String poiName;
  private int type;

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
