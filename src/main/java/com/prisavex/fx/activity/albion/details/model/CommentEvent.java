/*
 * Immutable pairing of a list position with a CommentsBean, fixed at construction; it has the same
 * shape as the other comment event classes but is a distinct type.
 */
package com.prisavex.fx.activity.albion.details.model;

import java.io.Serializable;

public class CommentEvent implements Serializable {
    private int position;
    private CommentsBean commentsBean;

    public CommentEvent(int position, CommentsBean bean) {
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
