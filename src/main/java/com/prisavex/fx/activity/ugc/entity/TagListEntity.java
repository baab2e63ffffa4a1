/*
 * Wraps a list of RelativeTagEntity objects under the key list, with no logic of its own.
 */
package com.prisavex.fx.activity.ugc.entity;

import java.util.List;

public class TagListEntity {

  private List<RelativeTagEntity> list;



  public List<RelativeTagEntity> getList() {
    return list;
  }

  public void setList(List<RelativeTagEntity> list) {
    this.list = list;
  }
}
