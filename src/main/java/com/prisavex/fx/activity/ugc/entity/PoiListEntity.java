/*
 * One group of PoiEntity locations labelled by a character string, as held in PoiBaseData's list;
 * no ordering or uniqueness is enforced here.
 */
package com.prisavex.fx.activity.ugc.entity;

import java.util.List;

public class PoiListEntity {

  private String character;
  private List<PoiEntity> locations;

  public String getCharacter() {
    return character;
  }

  public List<PoiEntity> getLocations() {
    return locations;
  }

  public void setCharacter(String character) {
    this.character = character;
  }

  public void setLocations(List<PoiEntity> locations) {
    this.locations = locations;
  }
}
