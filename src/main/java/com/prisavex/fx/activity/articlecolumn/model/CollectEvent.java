/*
 * Event carrying a position and an article id, both fixed by the constructor and read through
 * getters. The constructor takes position first, then the id.
 */
package com.prisavex.fx.activity.articlecolumn.model;

import java.io.Serializable;

public class CollectEvent implements Serializable {

    private int    position;
    private String articleId;

    public CollectEvent(int position, String articleId) {
        this.position = position;
        this.articleId = articleId;
    }

    public String getArticleId() {
        return articleId;
    }

    public int getPosition() {
        return position;
    }

}
