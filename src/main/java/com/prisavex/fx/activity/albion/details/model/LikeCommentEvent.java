/*
 * Holds a position and a CommentsBean given to the constructor; only getters follow, so neither
 * can be replaced afterwards.
 */
package com.prisavex.fx.activity.albion.details.model;

import java.io.Serializable;

public class LikeCommentEvent implements Serializable {
    private int position;
    private CommentsBean commentsBean;

    public LikeCommentEvent(int position, CommentsBean bean) {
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
