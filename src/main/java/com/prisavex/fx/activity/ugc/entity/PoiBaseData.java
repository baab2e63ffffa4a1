/*
 * Holds a title and a list of PoiListEntity groups, and each group carries its own PoiEntity list,
 * giving a two-level nesting of locations.
 */
package com.prisavex.fx.activity.ugc.entity;

import java.util.List;

public class PoiBaseData {
  private String title;
  private List<PoiListEntity> locations;



  public List<PoiListEntity> getLocations() {
    return locations;
  }

  public String getTitle() {
    return title;
  }

  public void setLocations(List<PoiListEntity> locations) {
    this.locations = locations;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
