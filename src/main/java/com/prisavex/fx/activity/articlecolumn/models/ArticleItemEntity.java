/*
 * Mutable row model: every field has a plain getter and setter, so code building the list fills it
 * field by field. Unset strings stay null and unset numbers stay 0.
 */
package com.prisavex.fx.activity.articlecolumn.models;

/**
 * An article row of the column detail list; position is set when the row is tapped.
 */
public class ArticleItemEntity {

    private String articleId;
    private String title;
    private String image;
    private String avatar;
    private String name;
    private String poiName;
    /**
     * Counts are plain ints with no range check; a negative or overflowing value set by the caller
     * is stored unchanged.
     */
    private int favoriteCount;
    private int readCount;
    /**
     * Returned as set; no code in this class interprets its values.
     */
    private int type;
    /**
     * Starts at 0, the same value as the first row's index, so a row never tapped can't be told
     * from a tapped first row by this field alone.
     */
    private int position;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
