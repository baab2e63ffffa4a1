/*
 * Mutable record of one article with an id, an AuthorBean, a cover picture URI, a poiName string,
 * a title, an int type and two int counters, each behind a plain getter and setter.
 */
package com.prisavex.fx.activity.life.model;

import java.io.Serializable;

public class RecommendArticleBean implements Serializable {
    private String articleId;
    private AuthorBean authorInfo;
    private String coverPicUri;
    /**
     * enjoy and read are plain ints that read 0 until set; nothing here bounds them or ties them
     * to other fields.
     */
    private int enjoy;
    private String poiName;
    private int read;
    private String title;
    /**
     * type is an unlabelled int; no values are defined in this class, so what each value means is
     * left to the callers that read it.
     */
    private int type;

    public String getArticleId() {
        return articleId;
    }

    public AuthorBean getAuthorInfo() {
        return authorInfo;
    }

    public String getCoverPicUri() {
        return coverPicUri;
    }

    public int getEnjoy() {
        return enjoy;
    }

    public String getPoiName() {
        return poiName;
    }

    public int getRead() {
        return read;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setAuthorInfo(AuthorBean authorInfo) {
        this.authorInfo = authorInfo;
    }

    public void setCoverPicUri(String coverPicUri) {
        this.coverPicUri = coverPicUri;
    }

    public void setEnjoy(int enjoy) {
        this.enjoy = enjoy;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

}
