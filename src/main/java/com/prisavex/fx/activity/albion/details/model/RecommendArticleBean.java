/*
 * Mutable model of a recommended article, holding an id, author, cover picture, place name, title,
 * a type code and two counters, each with a getter and setter. It implements Serializable, so an
 * AuthorBean set on it must be serializable too for the whole object to serialize.
 */
package com.prisavex.fx.activity.albion.details.model;

import com.prisavex.fx.activity.life.model.AuthorBean;
import java.io.Serializable;

public class RecommendArticleBean implements Serializable {
    private String articleId;
    private AuthorBean authorInfo;
    private String coverPicUri;
    private int enjoy;				//点赞数
    private String poiName;
    private int read;				//阅读数
    private String title;
    /**
     * A plain int with no range check; setType accepts any value.
     */
    private int type;

    /**
     * Unlike the list getters elsewhere in this package, these getters have no fallback: object
     * fields return null until set.
     */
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
