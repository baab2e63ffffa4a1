/*
 * Serializable, read-only event fixed at construction: a tag's name and id plus two int counts,
 * articleNum and totalReadNum. It has no setters, so a changed value needs a new event.
 */
package com.prisavex.fx.activity.albion.ugc.entity;

import java.io.Serializable;

public class TagDetailEvent implements Serializable {


    private String tagName;

    private String tagId;

    private int articleNum;

    private int totalReadNum;

    public TagDetailEvent(String tagName, String tagId, int articleNum, int totalReadNum) {
        this.tagName = tagName;
        this.tagId = tagId;
        this.articleNum = articleNum;
        this.totalReadNum = totalReadNum;
    }

    public int getArticleNum() {
        return articleNum;
    }

    public String getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public int getTotalReadNum() {
        return totalReadNum;
    }
}
