/*
 * Wraps one UGCContentEntity in the editArticleDetail field; the getter returns null until the
 * setter has been called.
 */
package com.prisavex.fx.activity.albion.ugc.entity;

public class ArticleEditDetailEntity {

    private UGCContentEntity editArticleDetail;

    public UGCContentEntity getEditArticleDetail() {
        return editArticleDetail;
    }

    public void setEditArticleDetail(UGCContentEntity editArticleDetail) {
        this.editArticleDetail = editArticleDetail;
    }
}
