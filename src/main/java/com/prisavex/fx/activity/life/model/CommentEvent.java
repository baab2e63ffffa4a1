/*
 * Immutable pair of an int position and a CommentsBean, set in the constructor and only read
 * afterward; the bean reference is stored, not copied.
 */
package com.prisavex.fx.activity.life.model;

import java.io.Serializable;

public class CommentEvent implements Serializable{

    private int position;
    private CommentsBean commentsBean;

    public CommentEvent(int position, CommentsBean commentsBean) {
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
