/*
 * Serializable record for one search result, holding product, activity, pricing, author and
 * category fields that are set and read through getters and setters. Most getters return the
 * stored value unchanged, but a few substitute defaults. Description and product title read as an
 * empty string when null. The group member count reads as "0" when null or empty. The tag list
 * reads as a new empty list when null. The parent product type name is taken from the attached
 * CategoryInfoBean first, and this object's own field is used only as a fallback.
 */
package com.prisavex.fx.activity.home.search.model;

import android.text.TextUtils;

import com.prisavex.fx.activity.common.model.CategoryInfoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchResultEntity implements Serializable {

    private String activityEndTime;

    private String activityIcon;

    private String activityImgUrl;

    /**
     * Prices are held as double and returned unrounded; any formatting for display happens
     * wherever they are read.
     */
    private double activityOriginPrice;

    private double activityPrice;

    private String activityProductName;

    private String activityStartTime;

    private String activityStatus;

    private String authorHead;

    private String cornerNameImgUrl;

    private String cornerMarkImgUrl;

    private int collectionQuantity;

    private String companyName;

    private String createName;

    private int deductionOfIntegral;

    private String description;

    /**
     * Returned exactly as stored, so it is null when unset, unlike tags, whose getter never
     * returns null.
     */
    private List<String> destinationCity;

    private String displayImgURL;

    private String groupMember;

    private int h;

    private String imgurl;

    private int integral;

    private String isNew;

    private String numberOfPerson;

    private double originalPrice;

    private String pageViews;

    private int parentProductType;

    /**
     * Fallback name that getParentProductTypeName returns only when categoryInfo supplies no
     * non-empty name.
     */
    private String parentProductTypeName;

    private String poi;

    /**
     * Stored and returned by reference with no null default, so callers must check for null before
     * iterating.
     */
    private List<String> pois;

    private int position;

    private String productCode;

    private double productStartPrice;

    private String productTitle;

    private int productType;

    private String productTypeName;

    private String productUrl;

    private String publishTime;

    private String systemSource;

    private List<String> tags;

    private int type;

    private int unsubscribepolicyType;

    private int w;

    /**
     * Starts as false and changes only through setHasFocused.
     */
    private boolean hasFocused;

    /**
     * Optional category object. When it is present and has a non-empty name,
     * getParentProductTypeName uses that name instead of parentProductTypeName.
     */
    private CategoryInfoBean categoryInfo;

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public String getActivityIcon() {
        return activityIcon;
    }

    public void setActivityIcon(String activityIcon) {
        this.activityIcon = activityIcon;
    }

    public String getActivityImgUrl() {
        return activityImgUrl;
    }

    public void setActivityImgUrl(String activityImgUrl) {
        this.activityImgUrl = activityImgUrl;
    }

    public double getActivityOriginPrice() {
        return activityOriginPrice;
    }

    public void setActivityOriginPrice(double activityOriginPrice) {
        this.activityOriginPrice = activityOriginPrice;
    }

    public double getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(double activityPrice) {
        this.activityPrice = activityPrice;
    }

    public String getActivityProductName() {
        return activityProductName;
    }

    public void setActivityProductName(String activityProductName) {
        this.activityProductName = activityProductName;
    }

    public String getActivityStartTime() {
        return activityStartTime;
    }

    public void setActivityStartTime(String activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public String getAuthorHead() {
        return authorHead;
    }

    public void setAuthorHead(String authorHead) {
        this.authorHead = authorHead;
    }

    public int getCollectionQuantity() {
        return collectionQuantity;
    }

    public void setCollectionQuantity(int collectionQuantity) {
        this.collectionQuantity = collectionQuantity;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public int getDeductionOfIntegral() {
        return deductionOfIntegral;
    }

    public void setDeductionOfIntegral(int deductionOfIntegral) {
        this.deductionOfIntegral = deductionOfIntegral;
    }

    /**
     * A null description reads as "", so callers can call string methods on the result without
     * checking for null. Any stored value, including "", is returned unchanged.
     */
    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getDestinationCity() {
        return destinationCity;
    }

    public void setDestinationCity(List<String> destinationCity) {
        this.destinationCity = destinationCity;
    }

    public String getDisplayImgURL() {
        return displayImgURL;
    }

    public void setDisplayImgURL(String displayImgURL) {
        this.displayImgURL = displayImgURL;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either is reported as "0". Any other
     * text, including whitespace or non-digits, is returned unchanged.
     */
    public String getGroupMember() {
        if (TextUtils.isEmpty(groupMember)) {
            return "0";
        }
        return groupMember;
    }

    /**
     * The raw value is stored and the default is applied only on read, so storing "" and then
     * reading gives "0".
     */
    public void setGroupMember(String groupMember) {
        this.groupMember = groupMember;
    }

    public int getH() {
        return h;
    }

    public void setH(int h) {
        this.h = h;
    }

    public boolean isHasFocused() {
        return hasFocused;
    }

    public void setHasFocused(boolean hasFocused) {
        this.hasFocused = hasFocused;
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

    public String getIsNew() {
        return isNew;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    public String getNumberOfPerson() {
        return numberOfPerson;
    }

    public void setNumberOfPerson(String numberOfPerson) {
        this.numberOfPerson = numberOfPerson;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getPageViews() {
        return pageViews;
    }

    public void setPageViews(String pageViews) {
        this.pageViews = pageViews;
    }

    public int getParentProductType() {
        return parentProductType;
    }

    public void setParentProductType(int parentProductType) {
        this.parentProductType = parentProductType;
    }

    public String getParentProductTypeName() {
        // The first choice is categoryInfo's category name. With no categoryInfo this is "", so
        // the next step always runs.
        String parentProductTypeNameTxt = categoryInfo != null ? categoryInfo.getCategoryName() : "";
        // When the category name is null or empty, try categoryInfo's parent product type name.
        // With no categoryInfo this becomes null.
        if (TextUtils.isEmpty(parentProductTypeNameTxt))
            parentProductTypeNameTxt = categoryInfo != null ? categoryInfo.getParentProductTypeName() : null;
        // If both category names are empty, fall back to this object's own field, which may itself
        // be null. Example: categoryInfo with categoryName "" and parentProductTypeName "Tours"
        // returns "Tours". With categoryInfo null and the own field "Hotels", it returns "Hotels".
        return TextUtils.isEmpty(parentProductTypeNameTxt) ? parentProductTypeName : parentProductTypeNameTxt;
    }

    /**
     * Setting this field has no visible effect through the getter while categoryInfo supplies a
     * non-empty category or parent name.
     */
    public void setParentProductTypeName(String parentProductTypeName) {
        this.parentProductTypeName = parentProductTypeName;
    }

    public String getPoi() {
        return poi;
    }

    public void setPoi(String poi) {
        this.poi = poi;
    }

    public List<String> getPois() {
        return pois;
    }

    public void setPois(List<String> pois) {
        this.pois = pois;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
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

    /**
     * A null title reads as "", so text views and string methods never receive null from this
     * getter.
     */
    public String getProductTitle() {
        return productTitle == null ? "" : productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getSystemSource() {
        return systemSource;
    }

    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }

    /**
     * When tags is null, each call returns a fresh empty ArrayList that is not stored, so adding
     * to it does not change this object. When tags is set, the stored list itself is returned, and
     * edits to it do reach this object.
     */
    public List<String> getTags() {
        return tags == null ? new ArrayList<>() : tags;
    }

    /**
     * Passing null here brings back the getter's empty-list default.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUnsubscribepolicyType() {
        return unsubscribepolicyType;
    }

    public void setUnsubscribepolicyType(int unsubscribepolicyType) {
        this.unsubscribepolicyType = unsubscribepolicyType;
    }

    public int getW() {
        return w;
    }

    public void setW(int w) {
        this.w = w;
    }

    public CategoryInfoBean getCategoryInfo() {
        return categoryInfo;
    }

    /**
     * Replacing or clearing categoryInfo changes what getParentProductTypeName returns from the
     * next call onward, because that getter reads it every time.
     */
    public void setCategoryInfo(CategoryInfoBean categoryInfo) {
        this.categoryInfo = categoryInfo;
    }
}
