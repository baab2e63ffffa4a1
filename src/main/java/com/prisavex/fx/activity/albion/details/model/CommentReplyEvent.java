/*
 * Carries a position and a CommentsBean set once in the constructor; with no setters the pair
 * stays as created, though the bean itself remains mutable.
 */
package com.prisavex.fx.activity.albion.details.model;

import java.io.Serializable;

public class CommentReplyEvent implements Serializable {
    private int position;
    private CommentsBean commentsBean;

    public CommentReplyEvent(int position, CommentsBean bean) {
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
