/*
 * Mutable holder for a list of comments together with a title and two counts, filled through
 * setters and read through getters.
 */
package com.prisavex.fx.activity.albion.details.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArticleCommentEntity implements Serializable {
    private List<CommentsBean> comments;
    private String title;
    private int totalNum;
    private int totalNumWithReply;

    public List<CommentsBean> getComments() {
        // A null list yields a fresh empty ArrayList, so callers can iterate without a null check;
        // adding to that returned list stores nothing in this object.
        return comments == null ? new ArrayList<>() : comments;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getTotalNumWithReply() {
        return totalNumWithReply;
    }

    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setTotalNumWithReply(int totalNumWithReply) {
        this.totalNumWithReply = totalNumWithReply;
    }

}
