/*
 * Bundles an int position with a CommentsBean at construction; the fields have no setters, so a
 * new event is needed to carry different values.
 */
package com.prisavex.fx.activity.life.model;

import java.io.Serializable;

public class CommentReplyEvent implements Serializable {

    private int position;
    private CommentsBean commentsBean;

    public CommentReplyEvent(int position, CommentsBean commentsBean) {
        this.position = position;
        this.commentsBean = commentsBean;
    }

    public CommentsBean getCommentsBean() {
        return commentsBean;
    }

    public int getPosition() {
        return position;
    }

}
