/*
 * Holds a like flag and a like count as a mutable Serializable bean with plain accessors; neither
 * value is checked, so enjoyNum accepts negatives.
 */
package com.prisavex.fx.activity.common.model;

import java.io.Serializable;

/**
 * 喜欢评论点赞
 */
public class LikeCommentEntity implements Serializable {

    /**
     * hasEnjoyed 是否点赞 false:没有点赞 true:已经点赞
     * enjoyNum 点赞数量
     */

    private boolean hasEnjoyed;
    private int enjoyNum;

    public boolean isHasEnjoyed() {
        return hasEnjoyed;
    }

    public void setHasEnjoyed(boolean hasEnjoyed) {
        this.hasEnjoyed = hasEnjoyed;
    }

    public int getEnjoyNum() {
        return enjoyNum;
    }

    public void setEnjoyNum(int enjoyNum) {
        this.enjoyNum = enjoyNum;
    }
}
