/*
 * Wraps a single CommentInfoBean as commentDetail; the getter returns null until the setter has
 * been called.
 */
package com.prisavex.fx.activity.mine.comment.model;

public class CommentInfoEntity{
    private CommentInfoBean commentDetail;

    public CommentInfoBean getCommentDetail() {
        return commentDetail;
    }

    public void setCommentDetail(CommentInfoBean commentDetail) {
        this.commentDetail = commentDetail;
    }
}
