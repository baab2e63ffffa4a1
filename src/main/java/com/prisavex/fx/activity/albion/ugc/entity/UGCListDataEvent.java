/*
 * Serializable event that carries a CollectEntity, an int position, an article id and an isVideo
 * flag. The three-argument constructor leaves isVideo false, while the four-argument one sets it.
 * No setters exist, so all fields stay fixed once built.
 */
package com.prisavex.fx.activity.albion.ugc.entity;

import com.prisavex.fx.activity.albion.details.model.CollectEntity;

import java.io.Serializable;

public class UGCListDataEvent implements Serializable {


    private CollectEntity entity;
    private int positon;

    private String articleId;

    private boolean isVideo;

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
     * isVideo keeps its default false with this constructor.
     */
    public UGCListDataEvent(CollectEntity entity, int positon, String articleId) {
        this.entity = entity;
        this.positon = positon;
        this.articleId = articleId;
    }

    public UGCListDataEvent(CollectEntity entity, int positon, String articleId, boolean isVideo) {
        this.positon = positon;
        this.articleId = articleId;
        this.entity = entity;
        this.isVideo = isVideo;
    }
}
