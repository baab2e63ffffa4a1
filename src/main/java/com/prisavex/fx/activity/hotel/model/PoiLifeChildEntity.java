/*
 * Describes one content item inside a POI module, with text, a cover, tags and an author. Only
 * position and poiModuleName have setters. Every other field is read through getters alone, so a
 * caller changes an item only to record where it sits and which module it came from.
 */
package com.prisavex.fx.activity.hotel.model;

import java.util.List;

/**
 * 地标详情的内容项: an article or video (type 2) of a POI module. position and poiModuleName are set
 * on click for tracking.
 */
public class PoiLifeChildEntity {
    private String articleId;
    private int type;
    private String title;
    private String description;
    private String columnName;
    private String coverPicUri;
    private List<String> tags;
    private AuthorBean authorBean;
    /**
     * position and poiModuleName stay at 0 and null until setPosition and setPoiModuleName run, so
     * a reader before then sees those defaults.
     */
    private int position;
    private String poiModuleName;

    public String getArticleId() {
        return articleId;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getCoverPicUri() {
        return coverPicUri;
    }

    public List<String> getTags() {
        return tags;
    }

    public AuthorBean getAuthorBean() {
        return authorBean;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getPoiModuleName() {
        return poiModuleName;
    }

    public void setPoiModuleName(String poiModuleName) {
        this.poiModuleName = poiModuleName;
    }

    public static class AuthorBean {
        private String authorName;
        private String avatarUri;

        public String getAuthorName() {
            return authorName;
        }

        public String getAvatarUri() {
            return avatarUri;
        }
    }
}
