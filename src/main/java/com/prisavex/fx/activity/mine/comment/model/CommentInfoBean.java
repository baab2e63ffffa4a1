/*
 * Holds one of my comments as read-only data filled by deserialisation, with the commented target
 * nested beside it. targetType tells which of articleInfo, lifeActInfo and productInfo describes
 * the target. A missing int reads as 0: targetType 0 is an article and status 0 is published, so
 * absent data looks like a published article comment.
 */
package com.prisavex.fx.activity.mine.comment.model;

import java.io.Serializable;
import java.util.List;

/**
 * One of my comments. targetType 0 is an article, 2 a life activity, 3 a product;
 * type 1 is a reply; status 0 published, 2 rejected (editable).
 */
public class CommentInfoBean implements Serializable {

    private String commentId;
    private String text;
    /**
     * Null when the data carries no pictures.
     */
    private List<String> picUris;
    private String publishTime;
    private String commentIpAttribution;
    private int type;
    private int targetType;
    private int status;
    private String detailUrl;
    private String editUrl;
    private ArticleInfoBean articleInfo;
    private LifeActInfoBean lifeActInfo;
    private ProductInfoBean productInfo;

    public String getCommentId() {
        return commentId;
    }

    public String getText() {
        return text;
    }

    public List<String> getPicUris() {
        return picUris;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getCommentIpAttribution() {
        return commentIpAttribution;
    }

    public int getType() {
        return type;
    }

    public int getTargetType() {
        return targetType;
    }

    public int getStatus() {
        return status;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getEditUrl() {
        return editUrl;
    }

    public ArticleInfoBean getArticleInfo() {
        return articleInfo;
    }

    public LifeActInfoBean getLifeActInfo() {
        return lifeActInfo;
    }

    public ProductInfoBean getProductInfo() {
        return productInfo;
    }

    /**
     * The article commented on; type 2 is a video.
     */
    public static class ArticleInfoBean implements Serializable {

        private String articleId;
        private String title;
        private String themePicUri;
        /**
         * Compared with 2 to tell a video from an article.
         */
        private int type;
        /**
         * A missing count reads as 0, since the field is a plain int.
         */
        private int totalComments;

        public String getArticleId() {
            return articleId;
        }

        public String getTitle() {
            return title;
        }

        public String getThemePicUri() {
            return themePicUri;
        }

        public int getType() {
            return type;
        }

        public int getTotalComments() {
            return totalComments;
        }
    }

    /**
     * The life activity commented on.
     */
    public static class LifeActInfoBean implements Serializable {

        private String title;
        private String themePicUri;
        /**
         * Unlike ArticleInfoBean this target has no id, only linkSrcUri, so it is reached by its
         * link.
         */
        private String linkSrcUri;
        private int totalComments;

        public String getTitle() {
            return title;
        }

        public String getThemePicUri() {
            return themePicUri;
        }

        public String getLinkSrcUri() {
            return linkSrcUri;
        }

        public int getTotalComments() {
            return totalComments;
        }
    }
}
