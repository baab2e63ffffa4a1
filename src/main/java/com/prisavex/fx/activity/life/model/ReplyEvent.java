/*
 * Pairs an int position with a ReplyCommentsEntity, both fixed by the constructor; getCommentsBean
 * returns that reply entity, not a CommentsBean.
 */
package com.prisavex.fx.activity.life.model;

import java.io.Serializable;

public class ReplyEvent implements Serializable {

    private int position;
    private ReplyCommentsEntity commentsBean;

    public ReplyEvent(int position,ReplyCommentsEntity commentsBean) {
        this.position = position;
        this.commentsBean = commentsBean;
    }

    public ReplyCommentsEntity getCommentsBean() {
        return commentsBean;
    }

    public int getPosition() {
        return position;
    }

}
