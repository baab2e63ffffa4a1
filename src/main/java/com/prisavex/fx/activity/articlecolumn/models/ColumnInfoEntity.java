/*
 * Header data for a column: title, description, cover URL, article count and a flag, each with
 * getter and setter; nothing is validated, and unset fields are null, 0 or false.
 */
package com.prisavex.fx.activity.articlecolumn.models;

/**
 * The header row of the column detail list.
 */
public class ColumnInfoEntity {

    private String title;
    private String description;
    private String imageUrl;
    private int articleCount;
    /**
     * False until set; isEnjoyed and setEnjoyed give it the boolean bean property name enjoyed.
     */
    private boolean enjoyed;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getArticleCount() {
        return articleCount;
    }

    public void setArticleCount(int articleCount) {
        this.articleCount = articleCount;
    }

    public boolean isEnjoyed() {
        return enjoyed;
    }

    public void setEnjoyed(boolean enjoyed) {
        this.enjoyed = enjoyed;
    }
}
