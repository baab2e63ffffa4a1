/*
 * Carries an int position together with a CommentsBean, both set once by the constructor and read
 * back through getters; nothing here changes them afterward.
 */
package com.prisavex.fx.activity.life.model;

import java.io.Serializable;

public class AllLikeCommentEvent implements Serializable {

    private int position;
    private CommentsBean commentsBean;

    public AllLikeCommentEvent(int position, CommentsBean commentsBean) {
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
