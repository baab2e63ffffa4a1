/*
 * Addresses a reply by two indexes, parentPosition and position, along with the
 * ReplyCommentsEntity itself; all three are set once in the constructor.
 */
package com.prisavex.fx.activity.albion.details.model;

import com.prisavex.fx.activity.life.model.ReplyCommentsEntity;
import java.io.Serializable;

public class LikeCommentReplyEvent implements Serializable {
    private int parentPosition;
    private int position;
    private ReplyCommentsEntity commentsBean;

    /**
     * Argument order is parentPosition first, then position; swapping them still compiles, since
     * both are int.
     */
    public LikeCommentReplyEvent(int parentPosition, int position, ReplyCommentsEntity bean) {
        this.parentPosition = parentPosition;
        this.position = position;
        this.commentsBean = bean;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public ReplyCommentsEntity getCommentsBean() {
        return commentsBean;
    }

    public int getPosition() {
        return position;
    }
}
