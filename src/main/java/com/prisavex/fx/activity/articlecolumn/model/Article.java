/*
 * Mutable bean for one article: an id, a cover picture, enjoy and read counters, a place name, a
 * title, an int type and a nested author record. Each field has a plain getter and setter with no
 * checks, so unset ints read as 0 and unset references as null. Under JavaBeans naming, the
 * accessors make the property names articleID and coverPicURI, not the field names.
 */
package com.prisavex.fx.activity.articlecolumn.model;

import java.io.Serializable;

public class Article implements Serializable {

    private String     articleId;
    private String     coverPicUri;
    private int        enjoy;
    private String     poiName;
    private int        read;
    private String     title;
    /**
     * A plain int with no constants or range check here; unset it reads as 0.
     */
    private int        type;
    /**
     * setAuthorInfo stores the given reference without copying, so changes to that object show
     * through getAuthorInfo.
     */
    private AuthorInfo authorInfo;

    public String getArticleID() {
        return articleId;
    }

    public AuthorInfo getAuthorInfo() {
        return authorInfo;
    }

    public String getCoverPicURI() {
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

    public void setArticleID(String articleId) {
        this.articleId = articleId;
    }

    public void setAuthorInfo(AuthorInfo authorInfo) {
        this.authorInfo = authorInfo;
    }

    public void setCoverPicURI(String coverPicUri) {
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
