/*
 * Wraps one CommentsBean behind a getter and setter; unlike its neighbours it does not implement
 * Serializable.
 */
package com.prisavex.fx.activity.albion.details.model;

public class CommentDetailEntity {
    private CommentsBean commentDetail;

    public CommentsBean getCommentDetail() {
        return commentDetail;
    }

    public void setCommentDetail(CommentsBean commentDetail) {
        this.commentDetail = commentDetail;
    }
}
