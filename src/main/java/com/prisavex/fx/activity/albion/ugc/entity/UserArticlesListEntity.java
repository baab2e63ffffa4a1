/*
 * Page of article data: a requestType code, a totalNum count, a TagDetailEntity and two
 * UserArticlesEntity lists, userArticles and userDraft. Each field is set and read on its own, and
 * nothing here keeps totalNum in step with either list's size.
 */
package com.prisavex.fx.activity.albion.ugc.entity;

import java.util.List;

public class UserArticlesListEntity {


    private int requestType;
    private int totalNum;
    private TagDetailEntity tagDetail;
    /**
     * userArticles and userDraft are separate lists; filling one does not touch the other.
     */
    private List<UserArticlesEntity> userArticles;
    private List<UserArticlesEntity> userDraft;

    public int getRequestType() {
        return requestType;
    }

    public TagDetailEntity getTagDetail() {
        return tagDetail;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public List<UserArticlesEntity> getUserArticles() {
        return userArticles;
    }

    public List<UserArticlesEntity> getUserDraft() {
        return userDraft;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public void setTagDetail(TagDetailEntity tagDetail) {
        this.tagDetail = tagDetail;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setUserArticles(List<UserArticlesEntity> userArticles) {
        this.userArticles = userArticles;
    }

    public void setUserDraft(List<UserArticlesEntity> userDraft) {
        this.userDraft = userDraft;
    }
}
