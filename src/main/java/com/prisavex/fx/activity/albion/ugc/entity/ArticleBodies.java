/*
 * Serializable holder that pairs one body id with its context text; both fields start null and
 * change only through the setters, with no checks.
 */
package com.prisavex.fx.activity.albion.ugc.entity;

import java.io.Serializable;

public class ArticleBodies implements Serializable {

    private String context;
    private String articleBodyId;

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
