/*
 * Holds an int position and a CommentsBean, set once by the constructor and read back through
 * getters, with nothing to change them afterwards.
 */
package com.prisavex.fx.activity.albion.details.model;

import java.io.Serializable;

public class AllLikeCommentEvent implements Serializable {
    private int position;
    private CommentsBean commentsBean;

    public AllLikeCommentEvent(int position, CommentsBean bean) {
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
