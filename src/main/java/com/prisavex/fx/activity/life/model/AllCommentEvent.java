/*
 * Immutable value pairing an int position with a CommentsBean; both are fixed at construction and
 * exposed only through getters, with no setters.
 */
package com.prisavex.fx.activity.life.model;

import java.io.Serializable;

public class AllCommentEvent implements Serializable {

    private int position;
    private CommentsBean commentsBean;

    public AllCommentEvent(int position, CommentsBean commentsBean) {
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
