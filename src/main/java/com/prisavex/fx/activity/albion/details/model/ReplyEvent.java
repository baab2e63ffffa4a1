/*
 * Pairs a position with a ReplyCommentsEntity rather than a CommentsBean; unlike
 * LikeCommentReplyEvent it carries no parent index, and both values are fixed at construction.
 */
package com.prisavex.fx.activity.albion.details.model;

import com.prisavex.fx.activity.life.model.ReplyCommentsEntity;
import java.io.Serializable;

public class ReplyEvent implements Serializable {
    private int position;
    private ReplyCommentsEntity commentsBean;

    public ReplyEvent(int position, ReplyCommentsEntity bean) {
        this.position = position;
        this.commentsBean = bean;
    }

    public ReplyCommentsEntity getCommentsBean() {
        return commentsBean;
    }

    public int getPosition() {
        return position;
    }
}
