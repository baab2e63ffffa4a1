/*
 * Wraps a single CommentsBean; unlike the sibling models it does not implement Serializable.
 */
package com.prisavex.fx.activity.life.model;

public class CommentDetailEntity {
    private CommentsBean commentDetail;

    public CommentsBean getCommentDetail() {
        return commentDetail;
    }

    public void setCommentDetail(CommentsBean commentDetail) {
        this.commentDetail = commentDetail;
    }
}
