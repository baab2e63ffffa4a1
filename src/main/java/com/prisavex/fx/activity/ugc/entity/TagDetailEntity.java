/*
 * A plain bean with a getter and setter for every field. The counts are ints that read 0 when
 * unset, and articles stays null until set. articles holds only the page that was fetched, so its
 * size need not match articleNum.
 */
package com.prisavex.fx.activity.ugc.entity;

import java.util.List;

/**
 * One tag's page: its name and id, its article and read counts, and one page of its articles.
 */
public class TagDetailEntity {

  private String tagId;
  private String tagName;
  private int articleNum;
  private int totalReadNum;
  /**
   * Replaced as a whole by setArticles; the bean keeps no running list across pages.
   */
  private List<UserArticlesEntity> articles;

  public String getTagId() {
    return tagId;
  }

  public void setTagId(String tagId) {
    this.tagId = tagId;
  }

  public String getTagName() {
    return tagName;
  }

  public void setTagName(String tagName) {
    this.tagName = tagName;
  }

  public int getArticleNum() {
    return articleNum;
  }

  public void setArticleNum(int articleNum) {
    this.articleNum = articleNum;
  }

  public int getTotalReadNum() {
    return totalReadNum;
  }

  public void setTotalReadNum(int totalReadNum) {
    this.totalReadNum = totalReadNum;
  }

  public List<UserArticlesEntity> getArticles() {
    return articles;
  }

  public void setArticles(List<UserArticlesEntity> articles) {
    this.articles = articles;
  }
}
