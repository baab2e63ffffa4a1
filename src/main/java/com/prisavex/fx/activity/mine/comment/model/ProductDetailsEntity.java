/*
 * Serializable holder for one comment category: an int type code, its display name and an int
 * score. Unset ints read as 0 and the name as null, so a caller cannot tell an unset score from a
 * real zero.
 */
package com.prisavex.fx.activity.mine.comment.model;

import java.io.Serializable;

public class ProductDetailsEntity implements Serializable {

    private int commentType;
    private String commentTypeName;
    private int score;

    public int getCommentType() {
        return commentType;
    }

    public String getCommentTypeName() {
        return commentTypeName;
    }

    public int getScore() {
        return score;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setCommentTypeName(String commentTypeName) {
        this.commentTypeName = commentTypeName;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
