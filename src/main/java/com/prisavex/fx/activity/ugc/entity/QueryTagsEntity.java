/*
 * Wraps a list of RelativeTagEntity objects under the key tags, with no logic of its own.
 */
package com.prisavex.fx.activity.ugc.entity;

import java.util.List;

public class QueryTagsEntity {

  private List<RelativeTagEntity> tags;


  public List<RelativeTagEntity> getTags() {
    return tags;
  }

  public void setTags(List<RelativeTagEntity> tags) {
    this.tags = tags;
  }
}
