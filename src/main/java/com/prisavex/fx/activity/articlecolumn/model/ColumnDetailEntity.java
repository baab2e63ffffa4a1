/*
 * Mutable bean for a column's details: its article count and article list, a cover picture,
 * creation time, creator, description, an enjoyed flag, share settings, and a section id and type.
 * Two fields, coverPicUri and sectionId, each have two getter/setter pairs differing only in
 * letter case (URI/Uri, ID/Id). Both pairs read and write the same field, so a write through
 * either spelling is seen by the other. No accessor copies or validates, and unset values read as
 * null, 0 or false.
 */
package com.prisavex.fx.activity.articlecolumn.model;

import java.io.Serializable;
import java.util.List;

public class ColumnDetailEntity implements Serializable {

    /**
     * Stored apart from articles and never derived from its size, so the two can disagree, for
     * example a count of 5 with a list of 3.
     */
    private int           articleCount;
    /**
     * Stored and returned by reference, so a caller that changes the returned list changes this
     * entity's state.
     */
    private List<Article> articles;
    private String        coverPicUri;
    /**
     * createTime and createTimeStamp are both strings set independently; nothing here keeps them
     * consistent.
     */
    private String        createTime;
    private String        createTimeStamp;
    private String        creator;
    private String        description;
    private boolean       enjoyed;
    private String        name;
    private PageShare     pageShare;
    private String        sectionId;
    /**
     * sectionType and sectionTypeName are separate fields, and setting one never updates the
     * other.
     */
    private int           sectionType;
    private String        sectionTypeName;

    public int getArticleCount() {
        return articleCount;
    }

    public List<Article> getArticles() {
        return articles;
    }

    /**
     * Reads the same field as getCoverPicUri below.
     */
    public String getCoverPicURI() {
        return coverPicUri;
    }

    public String getCoverPicUri() {
        return coverPicUri;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateTimeStamp() {
        return createTimeStamp;
    }

    public String getCreator() {
        return creator;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public PageShare getPageShare() {
        return pageShare;
    }

    /**
     * Reads the same field as getSectionId below.
     */
    public String getSectionID() {
        return sectionId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public int getSectionType() {
        return sectionType;
    }

    public String getSectionTypeName() {
        return sectionTypeName;
    }

    public boolean isEnjoyed() {
        return enjoyed;
    }

    public void setArticleCount(int articleCount) {
        this.articleCount = articleCount;
    }

    public void setArticles(List<Article> articles) {
        this.articles = articles;
    }

    /**
     * Writes the same field as setCoverPicUri, so whichever of the two runs last wins.
     */
    public void setCoverPicURI(String coverPicUri) {
        this.coverPicUri = coverPicUri;
    }

    public void setCoverPicUri(String coverPicUri) {
        this.coverPicUri = coverPicUri;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStamp(String createTimeStamp) {
        this.createTimeStamp = createTimeStamp;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnjoyed(boolean enjoyed) {
        this.enjoyed = enjoyed;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPageShare(PageShare pageShare) {
        this.pageShare = pageShare;
    }

    /**
     * Writes the same field as setSectionId, so whichever of the two runs last wins.
     */
    public void setSectionID(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setSectionType(int sectionType) {
        this.sectionType = sectionType;
    }

    public void setSectionTypeName(String sectionTypeName) {
        this.sectionTypeName = sectionTypeName;
    }
}
