package com.prisavex.fx.activity.mine.favorite.model;

/**
 * One favourite of the content tabs: an article or video (articleId, type 2 = video), a
 * destination (poiId) or a column (sectionId, name), with what the row shows.
 */
public class FavoriteArticleEntity {
    private String articleId;
    private int type;
    private String title;
    private String coverPicUri;
    private int readNum;
    private String publishTime;
    private String poiId;
    private String poiName;
    private String description;
    private String sectionId;
    private String name;
    private int relativeContentNum;

    public String getArticleId() {
        return articleId;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverPicUri() {
        return coverPicUri;
    }

    public int getReadNum() {
        return readNum;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getPoiId() {
        return poiId;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getDescription() {
        return description;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getName() {
        return name;
    }

    public int getRelativeContentNum() {
        return relativeContentNum;
    }
}
