/*
 * Wraps a single UGCContentEntity under editArticleDetail, so the article being edited arrives
 * nested one level deep.
 */
package com.prisavex.fx.activity.ugc.entity;

public class ArticleEditDetailEntity {
  private UGCContentEntity editArticleDetail;
  public UGCContentEntity getEditArticleDetail() {
    return editArticleDetail;
  }

  public void setEditArticleDetail(UGCContentEntity editArticleDetail) {
    this.editArticleDetail = editArticleDetail;
  }
  
}
