/*
 * Holds one product card as a mutable Serializable bean whose getters return the stored values
 * unchanged, with no defaults, checks or normalisation. It declares no equals or hashCode, so two
 * instances with identical fields are still different objects in collections and comparisons.
 * Field types differ from the same-named fields of FeedsEntity in both directions: pageViews is
 * Object here but int there, while integral is int here but Object there. Values therefore don't
 * transfer between the two classes without a type check or conversion.
 */
package com.prisavex.fx.activity.common.model;

import java.io.Serializable;
import java.util.List;

public class PageProductEntity implements Serializable {

    /**
     * Object rather than String, so a caller must check the runtime type before casting, and a
     * null passes straight through the getter.
     */
    private Object authorHead;
    private CategoryInfoBean categoryInfo;
    private String companyName;
    private String cornerMarkImgUrl;
    private String cornerNameImgUrl;
    private Object createName;
    private Object description;
    /**
     * A list here, where FeedsEntity keeps a single Object. It stays null until set, and the
     * getter returns the stored list itself, so changes made through it show up in this bean.
     */
    private List<String> destinationCity;
    private String imgurl;
    /**
     * A primitive int, so an unset value reads as 0 and cannot be told apart from a real 0.
     */
    private int integral;
    /**
     * Object rather than int, so unlike integral it can be null and needs a type check before use
     * as a number.
     */
    private Object pageViews;
    private int parentProductType;
    private String parentProductTypeName;
    private Object poi;
    private String productCode;
    /**
     * double here but float in FeedsEntity, so copying it across needs an explicit (float) cast
     * and keeps only float precision.
     */
    private double productStartPrice;
    private String productTitle;
    /**
     * Object, unlike the int parentProductType, so the two cannot be compared numerically without
     * a type check and cast.
     */
    private Object productType;
    private Object productTypeName;
    private String productUrl;
    private Object publishTime;
    private String systemSource;
    private List<String> tags;

    public Object getAuthorHead() {
        return authorHead;
    }

    public void setAuthorHead(Object authorHead) {
        this.authorHead = authorHead;
    }

    public CategoryInfoBean getCategoryInfo() {
        return categoryInfo;
    }

    public void setCategoryInfo(CategoryInfoBean categoryInfo) {
        this.categoryInfo = categoryInfo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCornerMarkImgUrl() {
        return cornerMarkImgUrl;
    }

    public void setCornerMarkImgUrl(String cornerMarkImgUrl) {
        this.cornerMarkImgUrl = cornerMarkImgUrl;
    }

    public String getCornerNameImgUrl() {
        return cornerNameImgUrl;
    }

    public void setCornerNameImgUrl(String cornerNameImgUrl) {
        this.cornerNameImgUrl = cornerNameImgUrl;
    }

    public Object getCreateName() {
        return createName;
    }

    public void setCreateName(Object createName) {
        this.createName = createName;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public List<String> getDestinationCity() {
        return destinationCity;
    }

    public void setDestinationCity(List<String> destinationCity) {
        this.destinationCity = destinationCity;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public Object getPageViews() {
        return pageViews;
    }

    public void setPageViews(Object pageViews) {
        this.pageViews = pageViews;
    }

    public int getParentProductType() {
        return parentProductType;
    }

    public void setParentProductType(int parentProductType) {
        this.parentProductType = parentProductType;
    }

    public String getParentProductTypeName() {
        return parentProductTypeName;
    }

    public void setParentProductTypeName(String parentProductTypeName) {
        this.parentProductTypeName = parentProductTypeName;
    }

    public Object getPoi() {
        return poi;
    }

    public void setPoi(Object poi) {
        this.poi = poi;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public double getProductStartPrice() {
        return productStartPrice;
    }

    public void setProductStartPrice(double productStartPrice) {
        this.productStartPrice = productStartPrice;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public Object getProductType() {
        return productType;
    }

    public void setProductType(Object productType) {
        this.productType = productType;
    }

    public Object getProductTypeName() {
        return productTypeName;
    }

    public void setProductTypeName(Object productTypeName) {
        this.productTypeName = productTypeName;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public Object getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(Object publishTime) {
        this.publishTime = publishTime;
    }

    public String getSystemSource() {
        return systemSource;
    }

    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
