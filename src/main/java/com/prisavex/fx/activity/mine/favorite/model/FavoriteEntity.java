/*
 * Holds a user's favorites grouped into four lists: contents, pois and sections hold
 * FavoriteArticleEntity items, while productDetails holds FavoriteProductEntity items. It is a
 * plain Serializable carrier with one getter and one setter per list and no checks. Any list that
 * was never set is null.
 */
package com.prisavex.fx.activity.mine.favorite.model;

import java.io.Serializable;
import java.util.List;

public class FavoriteEntity implements Serializable {

    private List<FavoriteArticleEntity> contents;
    private List<FavoriteArticleEntity> pois;
    /**
     * The only group typed as products; the other three all share FavoriteArticleEntity.
     */
    private List<FavoriteProductEntity> productDetails;
    private List<FavoriteArticleEntity> sections;

    public List<FavoriteArticleEntity> getContents() {
        return contents;
    }

    public List<FavoriteArticleEntity> getPois() {
        return pois;
    }

    public List<FavoriteProductEntity> getProductDetails() {
        return productDetails;
    }

    public List<FavoriteArticleEntity> getSections() {
        return sections;
    }

    public void setContents(List<FavoriteArticleEntity> contents) {
        this.contents = contents;
    }

    public void setPois(List<FavoriteArticleEntity> pois) {
        this.pois = pois;
    }

    public void setProductDetails(List<FavoriteProductEntity> productDetails) {
        this.productDetails = productDetails;
    }

    public void setSections(List<FavoriteArticleEntity> sections) {
        this.sections = sections;
    }

}
