/*
 * Carries a list of CommentInfoBean as userComments; the getter hands back the stored list itself,
 * not a copy, or null if none was set.
 */
package com.prisavex.fx.activity.mine.comment.model;

import java.util.List;

public class MyCommentEntity {
    private List<CommentInfoBean> userComments;

    public List<CommentInfoBean> getUserComments() {
        return userComments;
    }

    public void setUserComments(List<CommentInfoBean> userComments) {
        this.userComments = userComments;
    }
}
