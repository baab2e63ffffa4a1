/*
 * Serializable record of one product tied to an order: ids, name, photo and link, plus rating
 * totals (average score and comment count) and a per-category breakdown as a list of
 * ProductDetailsEntity. Each accessor reads or writes its field directly, so the list the getter
 * returns is the same object the setter stored, and changes to it show through. Java serialization
 * walks that list too, and it succeeds only when the List implementation assigned is itself
 * serializable.
 */
package com.prisavex.fx.activity.mine.comment.model;

import java.io.Serializable;
import java.util.List;

public class ProductInfoBean implements Serializable {

    private String orderId;
    private int productId;
    private String productName;
    private String productPhoto;
    private String linkSrcUri;

    private float avgScore;
    private int totalComments;
    /**
     * Null until setProductDetails runs, so code that iterates it has to check for that first.
     */
    private List<ProductDetailsEntity> productDetails;

    public float getAvgScore() {
        return avgScore;
    }

    public String getLinkSrcUri() {
        return linkSrcUri;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<ProductDetailsEntity> getProductDetails() {
        return productDetails;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPhoto() {
        return productPhoto;
    }

    public int getTotalComments() {
        return totalComments;
    }

    public void setAvgScore(float avgScore) {
        this.avgScore = avgScore;
    }

    public void setLinkSrcUri(String linkSrcUri) {
        this.linkSrcUri = linkSrcUri;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProductDetails(List<ProductDetailsEntity> productDetails) {
        this.productDetails = productDetails;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPhoto(String productPhoto) {
        this.productPhoto = productPhoto;
    }

    public void setTotalComments(int totalComments) {
        this.totalComments = totalComments;
    }
}
