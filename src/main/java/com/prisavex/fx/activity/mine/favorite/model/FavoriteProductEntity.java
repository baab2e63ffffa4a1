/*
 * Carries one favorited product as a Serializable bean with a getter and setter per field. Almost
 * every getter returns its stored value unchanged. getParentProductTypeName instead works out a
 * display name by falling back from the nested CategoryInfoBean to this bean's own field. Several
 * fields are typed Object, so callers get back whatever was stored and must convert it themselves.
 */
package com.prisavex.fx.activity.mine.favorite.model;

import android.text.TextUtils;

import com.prisavex.fx.activity.common.model.CategoryInfoBean;

import java.io.Serializable;
import java.util.List;

public class FavoriteProductEntity implements Serializable {

    private Object authorHead;
    private Object companyName;
    private Object createName;
    private Object description;
    private Object destinationCity;
    private String imgurl;
    private Object pageViews;
    /**
     * An int, so a product whose type was never set reads as 0.
     */
    private int parentProductType;
    /**
     * Not returned directly: getParentProductTypeName uses it only as the last fallback.
     */
    private String parentProductTypeName;
    private Object poi;
    private String productCode;
    /**
     * Kept as a String; nothing in this class parses or formats the price.
     */
    private String productStartPrice;
    private String productTitle;
    private Object productType;
    private Object productTypeName;
    private String publishTime;
    private String systemSource;
    private String productUrl;
    // 角标图片
    private String cornerMarkImgUrl;
    // 角标名称
    private String cornerNameImgUrl;
    /**
     * getTags hands back this same list, so a caller that changes it changes this bean; it is null
     * if never set.
     */
    private List<String> tags;

    /**
     * Optional nested category; when it is null, getParentProductTypeName can only return the
     * stored parentProductTypeName.
     */
    private CategoryInfoBean categoryInfo;

    public Object getAuthorHead() {
        return authorHead;
    }

    public CategoryInfoBean getCategoryInfo() {
        return categoryInfo;
    }

    public Object getCompanyName() {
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

    public Object getDestinationCity() {
        return destinationCity;
    }

    public String getImgurl() {
        return imgurl;
    }

    public Object getPageViews() {
        return pageViews;
    }

    public int getParentProductType() {
        return parentProductType;
    }

    public String getParentProductTypeName() {
        // First choice is the category's own name, or an empty string when there is no
        // categoryInfo at all.
        String categoryName = categoryInfo != null ? categoryInfo.getCategoryName() : "";
        // If that name is null or empty, the category's parentProductTypeName is tried next.
        if (TextUtils.isEmpty(categoryName) && categoryInfo != null) {
            categoryName = categoryInfo.getParentProductTypeName();
        }
        // Last comes this bean's own field, which may itself be null. For example, a category
        // named "" with parent name "Tours" returns "Tours", and a null categoryInfo with field
        // "Hotels" returns "Hotels".
        if (TextUtils.isEmpty(categoryName)) {
            categoryName = parentProductTypeName;
        }
        return categoryName;
    }

    public Object getPoi() {
        return poi;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductStartPrice() {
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

    public String getPublishTime() {
        return publishTime;
    }

    public String getSystemSource() {
        return systemSource;
    }

    public List<String> getTags() {
        return tags;
    }


    public void setAuthorHead(Object authorHead) {
        this.authorHead = authorHead;
    }

    /**
     * Replacing or clearing categoryInfo changes what getParentProductTypeName returns even though
     * parentProductTypeName itself is untouched.
     */
    public void setCategoryInfo(CategoryInfoBean categoryInfo) {
        this.categoryInfo = categoryInfo;
    }

    public void setCompanyName(Object companyName) {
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

    public void setDestinationCity(Object destinationCity) {
        this.destinationCity = destinationCity;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setPageViews(Object pageViews) {
        this.pageViews = pageViews;
    }

    public void setParentProductType(int parentProductType) {
        this.parentProductType = parentProductType;
    }

    /**
     * This value only shows through the getter when neither category name is non-empty.
     */
    public void setParentProductTypeName(String parentProductTypeName) {
        this.parentProductTypeName = parentProductTypeName;
    }

    public void setPoi(Object poi) {
        this.poi = poi;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductStartPrice(String productStartPrice) {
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

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
