/*
 * Serializable holder pairing an article body id with its text content, read and written only
 * through plain getters and setters, with no checks on either value.
 */
package com.prisavex.fx.activity.ugc.entity;

import java.io.Serializable;

public class ArticleBodies implements Serializable {

    private String articleBodyId;
    private String context;

    public String getArticleBodyId() {
        return articleBodyId;
    }

    public String getContext() {
        return context;
    }

    public void setArticleBodyId(String articleBodyId) {
        this.articleBodyId = articleBodyId;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
