/*
 * Serializable event that carries a CollectEntity, a position, an article id and a video flag. All
 * four are fixed at construction and can only be read through getters.
 */
package com.prisavex.fx.activity.ugc.entity;

import com.prisavex.fx.activity.life.model.CollectEntity;

import java.io.Serializable;

public class UGCListDataEvent implements Serializable {
  private CollectEntity entity;
  private int positon;
  private String articleId;
  private boolean isVideo;

  /**
   * The three-argument form leaves isVideo at its default of false.
   */
  public UGCListDataEvent(CollectEntity entity, int positon, String articleId) {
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

  public boolean isVideo() {
    return isVideo;
  }

  /**
   * Same as the three-argument constructor, but also records the video flag.
   */
  public UGCListDataEvent(CollectEntity entity, int positon, String articleId,boolean isVideo) {
    this.positon = positon;
    this.articleId = articleId;
    this.entity =entity;
    this.isVideo = isVideo;
  }


}
