/*
 * Wraps a list of SearchPoiEntity results under the key pois, with no logic of its own.
 */
package com.prisavex.fx.activity.ugc.entity;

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
