/*
 * Serializable data holder for one shop item, read and written through plain getters and setters.
 * Many fields are typed `Object` and pass through untouched. The one derived value is the parent
 * type name, resolved from `categoryInfo` first and then from the entity's own field. With no
 * `equals`/`hashCode` override, two instances are equal only when they are the same object.
 */
package com.prisavex.fx.fragment.model;

import android.text.TextUtils;

import com.prisavex.fx.activity.common.model.CategoryInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike `HomeFeedsEntity`, no getter here normalizes nulls; every value except the parent type
 * name is returned exactly as stored.
 */
public class LifeShopEntity implements Serializable {
    private String systemSource;
    private List<String> tags;
    /**
     * Fields typed `Object` are stored and returned unchanged. Callers must check or cast the
     * runtime type before using them as text or numbers.
     */
    private Object authorHead;
    private String companyName;
    /**
     * 一级分类
     */
    private String parentProductTypeName;
    private int parentProductType;
    private Object productTypeName;
    private Object productType;
    private Object description;
    private Object createName;
    private Object pageViews;
    private Object publishTime;
    private Object poi;
    private String imgurl;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int integral;
    /**
     * Typed as a list of strings here, while `HomeFeedsEntity` stores `destinationCity` as
     * `Object`. It is returned as is and may be null.
     */
    private List<String> destinationCity;
    private double productStartPrice;
    private String productCode;
    private String productTitle;
    private String productUrl;
    private String cornerMarkImgUrl;
    private String cornerNameImgUrl;
    /**
     * First source consulted by `getParentProductTypeName`.
     */
    private CategoryInfoBean categoryInfo;

    public Object getAuthorHead() {
        return authorHead;
    }

    public CategoryInfoBean getCategoryInfo() {
        return categoryInfo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCornerMarkImgUrl() {
        return cornerMarkImgUrl;
    }

    public String getCornerNameImgUrl() {
        return cornerNameImgUrl;
    }

    public Object getCreateName() {
        return createName;
    }

    public Object getDescription() {
        return description;
    }

    public List<String> getDestinationCity() {
        return destinationCity;
    }

    public String getImgurl() {
        return imgurl;
    }

    public int getIntegral() {
        return integral;
    }

    public Object getPageViews() {
        return pageViews;
    }

    public int getParentProductType() {
        return parentProductType;
    }

    /**
     * 渲染显示优先取 categoryInfo中的 categoryName
     * 兼容 字段 "parentProductTypeName" 值为空时，取 category 中 parentProductTypeName
     */
    public String getParentProductTypeName() {
        // Uses the category name when it is non-empty. Otherwise it uses `categoryInfo`'s parent
        // type name, with null and "" both counting as empty. A null `categoryInfo` skips both
        // steps, so the own field is returned.
        String emptyStr = categoryInfo != null ? categoryInfo.getCategoryName() : "";
        if (TextUtils.isEmpty(emptyStr)) {
            emptyStr = categoryInfo != null ? categoryInfo.getParentProductTypeName() : "";
        }
        // Falls back to the entity's own field, which can still be null.
        return TextUtils.isEmpty(emptyStr) ? parentProductTypeName : emptyStr;
    }


    public Object getPoi() {
        return poi;
    }

    public String getProductCode() {
        return productCode;
    }

    public double getProductStartPrice() {
        return productStartPrice;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public Object getProductType() {
        return productType;
    }

    public Object getProductTypeName() {
        return productTypeName;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public Object getPublishTime() {
        return publishTime;
    }

    public String getSystemSource() {
        return systemSource;
    }

    /**
     * Returns the field directly, so this can be null, whereas `HomeFeedsEntity.getTags`
     * substitutes an empty list.
     */
    public List<String> getTags() {
        return tags;
    }

    public void setAuthorHead(Object authorHead) {
        this.authorHead = authorHead;
    }

    public void setCategoryInfo(CategoryInfoBean categoryInfo) {
        this.categoryInfo = categoryInfo;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCornerMarkImgUrl(String cornerMarkImgUrl) {
        this.cornerMarkImgUrl = cornerMarkImgUrl;
    }

    public void setCornerNameImgUrl(String cornerNameImgUrl) {
        this.cornerNameImgUrl = cornerNameImgUrl;
    }

    public void setCreateName(Object createName) {
        this.createName = createName;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public void setDestinationCity(List<String> destinationCity) {
        this.destinationCity = destinationCity;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setPageViews(Object pageViews) {
        this.pageViews = pageViews;
    }

    public void setParentProductType(int parentProductType) {
        this.parentProductType = parentProductType;
    }

    public void setParentProductTypeName(String parentProductTypeName) {
        this.parentProductTypeName = parentProductTypeName;
    }

    public void setPoi(Object poi) {
        this.poi = poi;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductStartPrice(double productStartPrice) {
        this.productStartPrice = productStartPrice;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public void setProductType(Object productType) {
        this.productType = productType;
    }

    public void setProductTypeName(Object productTypeName) {
        this.productTypeName = productTypeName;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public void setPublishTime(Object publishTime) {
        this.publishTime = publishTime;
    }

    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
