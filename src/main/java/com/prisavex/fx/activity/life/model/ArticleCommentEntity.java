/*
 * Mutable holder for a list of CommentsBean plus a title and two int totals, filled through
 * setters and read through getters.
 */
package com.prisavex.fx.activity.life.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArticleCommentEntity implements Serializable {

    private List<CommentsBean> comments;
    private String title;
    private int totalNum;
    private int totalNumWithReply;

    /**
     * A null list yields a new empty ArrayList on each call that is not stored, so items added to
     * it are lost; a list must be attached with setComments to keep changes.
     */
    public List<CommentsBean> getComments() {
        return comments == null ?
                new ArrayList<CommentsBean>() :
                comments;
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
