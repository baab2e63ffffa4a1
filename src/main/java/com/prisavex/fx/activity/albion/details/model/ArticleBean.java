/*
 * Holds the picture-and-text part of a content detail: title, status, author, publish data,
 * counts, tags and places, theme pictures, the body pieces, recommendations and the column. It has
 * getters only, so the code shown never sets its fields. Its nested SectionInfoBean also serves as
 * the column type of VideoBean.
 */
package com.prisavex.fx.activity.albion.details.model;

import com.prisavex.fx.activity.life.model.AuthorBean;
import com.prisavex.fx.activity.life.model.TagInfo;

import java.io.Serializable;
import java.util.List;

/**
 * The picture-and-text part of an article detail. status 19 means under review.
 */
public class ArticleBean implements Serializable {

    private String title;
    private int status;
    private AuthorBean authorInfo;
    private String publisher;
    private String publishTime;
    /**
     * Unlike the object and list fields, which read null when never set, these int counts and the
     * boolean flags below read 0 or false.
     */
    private int read;
    private int share;
    private int enjoy;
    private boolean enjoyed;
    private boolean essenced;
    /**
     * tags holds plain strings while tagInfos holds TagInfo objects; the getters return the stored
     * lists themselves, so a caller changing one changes this bean's.
     */
    private List<String> tags;
    private List<TagInfo> tagInfos;
    private List<String> pois;
    private List<String> themePicUris;
    /**
     * The body comes as a list of pieces, in list order.
     */
    private List<ArticleBodiesBean> articleBodies;
    private List<RecommendArticleBean> recommendArticles;
    /**
     * VideoBean declares its column with this same nested type.
     */
    private SectionInfoBean sectionInfo;

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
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

    public List<String> getThemePicUris() {
        return themePicUris;
    }

    public List<ArticleBodiesBean> getArticleBodies() {
        return articleBodies;
    }

    public List<RecommendArticleBean> getRecommendArticles() {
        return recommendArticles;
    }

    public SectionInfoBean getSectionInfo() {
        return sectionInfo;
    }

    /**
     * One piece of the article body; the pieces are joined into one HTML page.
     */
    public static class ArticleBodiesBean implements Serializable {

        /**
         * The text of one body piece; it reads null when never set.
         */
        private String content;

        public String getContent() {
            return content;
        }
    }

    /**
     * The column (section) the content belongs to.
     */
    public static class SectionInfoBean implements Serializable {

        private String sectionId;
        private String sectionName;

        public String getSectionId() {
            return sectionId;
        }

        public String getSectionName() {
            return sectionName;
        }
    }
}
