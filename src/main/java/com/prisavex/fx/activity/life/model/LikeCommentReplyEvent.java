/*
 * Holds two int positions, parentPosition and position, together with a ReplyCommentsEntity; all
 * three are fixed by the constructor and have no setters.
 */
package com.prisavex.fx.activity.life.model;

import java.io.Serializable;

public class LikeCommentReplyEvent implements Serializable {

    private int parentPosition;
    private int position;
    private ReplyCommentsEntity commentsBean;

    public LikeCommentReplyEvent(int parentPosition,int position,ReplyCommentsEntity commentsBean) {
        this.parentPosition = parentPosition;
        this.position = position;
        this.commentsBean = commentsBean;
    }

    /**
     * Returns the ReplyCommentsEntity passed to the constructor, typed as such rather than as a
     * CommentsBean.
     */
    public ReplyCommentsEntity getCommentsBean() {
        return commentsBean;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public int getPosition() {
        return position;
    }
}
