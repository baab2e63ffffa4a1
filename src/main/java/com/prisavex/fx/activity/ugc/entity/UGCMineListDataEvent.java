/*
 * Serializable event that bundles a CollectEntity with a position and an article id. All three are
 * set once by the constructor and can only be read afterwards, since the class has no setters.
 */
package com.prisavex.fx.activity.ugc.entity;

import com.prisavex.fx.activity.life.model.CollectEntity;

import java.io.Serializable;

public class UGCMineListDataEvent implements Serializable {
  private CollectEntity entity;
  private int positon;
  private String articleId;

  public UGCMineListDataEvent(CollectEntity entity, int positon, String articleId) {
    this.entity = entity;
    this.positon = positon;
    this.articleId = articleId;
  }

  public String getArticleId() {
    return articleId;
  }

  public CollectEntity getEntity() {
    return entity;
  }

  public int getPositon() {
    return positon;
  }
}
