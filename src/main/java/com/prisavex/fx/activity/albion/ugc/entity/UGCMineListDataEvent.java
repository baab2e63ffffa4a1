/*
 * Serializable event that holds a CollectEntity, an int position and an article id, all set by its
 * single constructor and only read afterwards; unlike UGCListDataEvent it has no video flag.
 */
package com.prisavex.fx.activity.albion.ugc.entity;

import com.prisavex.fx.activity.albion.details.model.CollectEntity;

import java.io.Serializable;

public class UGCMineListDataEvent implements Serializable {

    private CollectEntity entity;
    private int positon;

    private String articleId;

    public String getArticleId() {
        return articleId;
    }

    public CollectEntity getEntity() {
        return entity;
    }

    public int getPositon() {
        return positon;
    }

    public UGCMineListDataEvent(CollectEntity entity, int positon, String articleId) {
        this.entity = entity;
        this.positon = positon;
        this.articleId = articleId;
    }
}
