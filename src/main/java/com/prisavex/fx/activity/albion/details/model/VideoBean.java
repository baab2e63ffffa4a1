/*
 * Holds the video part of a content detail: title, description, the video and cover URIs, author
 * and publish data, counts, tags, places, recommendations and the column. It mirrors ArticleBean's
 * fields, with the video and cover in place of body pieces and theme pictures. It reuses
 * ArticleBean.SectionInfoBean for the column and has getters only.
 */
package com.prisavex.fx.activity.albion.details.model;

import com.prisavex.fx.activity.life.model.AuthorBean;
import com.prisavex.fx.activity.life.model.TagInfo;

import java.io.Serializable;
import java.util.List;

/**
 * The video part of a content detail (type 2).
 */
public class VideoBean implements Serializable {

    private String title;
    private String description;
    private String videoUri;
    private String coverPicUri;
    private AuthorBean authorInfo;
    private String publisher;
    private String publishTime;
    /**
     * These int counts and the boolean flags below read 0 or false when never set, whereas the
     * object and list fields read null.
     */
    private int read;
    private int share;
    private int enjoy;
    private boolean enjoyed;
    private boolean essenced;
    private List<String> tags;
    private List<TagInfo> tagInfos;
    private List<String> pois;
    private List<RecommendArticleBean> recommendArticles;
    /**
     * The same nested type ArticleBean uses, so both parts of a detail share one column shape.
     */
    private ArticleBean.SectionInfoBean sectionInfo;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getVideoUri() {
        return videoUri;
    }

    public String getCoverPicUri() {
        return coverPicUri;
    }

    public AuthorBean getAuthorInfo() {
        return authorInfo;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getRead() {
        return read;
    }

    public int getShare() {
        return share;
    }

    public int getEnjoy() {
        return enjoy;
    }

    public boolean isEnjoyed() {
        return enjoyed;
    }

    public boolean isEssenced() {
        return essenced;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<TagInfo> getTagInfos() {
        return tagInfos;
    }

    public List<String> getPois() {
        return pois;
    }

    public List<RecommendArticleBean> getRecommendArticles() {
        return recommendArticles;
    }

    public ArticleBean.SectionInfoBean getSectionInfo() {
        return sectionInfo;
    }
}
