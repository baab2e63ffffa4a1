package com.prisavex.fx.activity.life.model;

import java.io.Serializable;

/**
 * A content detail. enable false means the content is offline; type 2 with a video is a video,
 * otherwise article holds the picture-and-text body. source 1 marks user content (plain text body).
 */
public class ArticleEntity implements Serializable {

    private String contentId;
    private boolean enable;
    private int type;
    private int source;
    private boolean author;
    private boolean focused;
    private ArticleBean article;
    private VideoBean video;
    private ArticleCommentEntity commentInfo;
    private PageShareBean pageShare;

    public String getContentId() {
        return contentId;
    }

    public boolean isEnable() {
        return enable;
    }

    public int getType() {
        return type;
    }

    public int getSource() {
        return source;
    }

    public boolean isAuthor() {
        return author;
    }

    public boolean isFocused() {
        return focused;
    }

    public ArticleBean getArticle() {
        return article;
    }

    public VideoBean getVideo() {
        return video;
    }

    public ArticleCommentEntity getCommentInfo() {
        return commentInfo;
    }

    public PageShareBean getPageShare() {
        return pageShare;
    }

    /**
     * The page's share data; H5ShareInfoBean comes from the common bean.
     */
    public static class PageShareBean extends com.prisavex.fx.activity.common.model.PageShareBean {
    }
}
