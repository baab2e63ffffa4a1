/*
 * Immutable carrier pairing a list index with a comment; both values are fixed in the constructor
 * and exposed only through getters, with no setters.
 */
package com.prisavex.fx.activity.albion.details.model;

import java.io.Serializable;

public class AllCommentEvent implements Serializable {
    private int position;
    private CommentsBean commentsBean;

    public AllCommentEvent(int position, CommentsBean bean) {
        this.position = position;
        this.commentsBean = bean;
    }

    public CommentsBean getCommentsBean() {
        return commentsBean;
    }

    public int getPosition() {
        return position;
    }
}
