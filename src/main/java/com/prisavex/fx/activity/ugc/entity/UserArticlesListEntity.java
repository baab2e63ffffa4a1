/*
 * One response page of a user's articles: a request type, a total count, an optional tag detail
 * and two separate UserArticlesEntity lists, userArticles and userDraft. totalNum is stored on its
 * own and is not derived from either list's size. The getters return the stored list references.
 */
package com.prisavex.fx.activity.ugc.entity;

import java.util.List;

public class UserArticlesListEntity  {

  private int requestType;
  private int totalNum;
  private TagDetailEntity tagDetail;

  private List<UserArticlesEntity> userArticles;
  private List<UserArticlesEntity> userDraft;

  public int getRequestType() {
    return requestType;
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

  public void setTotalNum(int totalNum) {
    this.totalNum = totalNum;
  }

  public void setUserArticles(List<UserArticlesEntity> userArticles) {
    this.userArticles = userArticles;
  }

  public void setUserDraft(List<UserArticlesEntity> userDraft) {
    this.userDraft = userDraft;
  }

  public TagDetailEntity getTagDetail() {
    return tagDetail;
  }

  public void setTagDetail(TagDetailEntity tagDetail) {
    this.tagDetail = tagDetail;
  }
}
