/*
 * Pairs a position with an article id string rather than a comment object; both values are fixed
 * when constructed and can only be read afterwards.
 */
package com.prisavex.fx.activity.albion.details.model;

import java.io.Serializable;

public class LoadAllCommentEvent implements Serializable {
    private int position;
    private String articleId;

    public LoadAllCommentEvent(int position, String articleId) {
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
