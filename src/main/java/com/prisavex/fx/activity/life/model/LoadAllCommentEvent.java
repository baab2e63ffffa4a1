/*
 * Carries an int position and an articleId String, both set by the constructor; unlike the other
 * events here it holds no comment object.
 */
package com.prisavex.fx.activity.life.model;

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
