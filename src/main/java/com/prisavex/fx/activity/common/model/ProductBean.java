/*
 * Holds the data of one product or content item as a Java-serializable bean of private fields,
 * each with its own getter and setter. Almost every accessor stores or returns its field
 * unchanged, with no checks or conversions. Three getters are the exception. getProductTitle turns
 * a null title into an empty string. getParentProductType and getParentProductTypeName first look
 * in the nested categoryInfo and fall back to the bean's own fields only when that lookup gives an
 * empty result. No getter derives one price or type field from another, so those fields stay
 * independent of one another.
 */
package com.prisavex.fx.activity.common.model;

import android.text.TextUtils;

import com.prisavex.fx.activity.articlecolumn.model.AuthorInfo;
import com.prisavex.fx.activity.home.search.model.VipInfoDTO;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance writes every non-transient field, so any non-null object held
 * in authorInfo, vipInfoList, categoryInfo, contentBean, the lists or the Object-typed fields must
 * be Serializable at run time, or writing throws NotSerializableException. No serialVersionUID is
 * declared, so the runtime derives one from the class shape; adding, removing or retyping a field
 * changes it and stops older serialized forms from being read back.
 */
public class ProductBean implements Serializable {

    private String productTypeName;
    private String productName;
    private String productCode;
    /**
     * Primitive numeric and boolean fields such as this one start as 0.0, 0 or false and never
     * hold null, so a getter cannot tell a value that was never set from a real zero or false.
     */
    private double startPrice;
    private boolean essenced;
    private String productId;
    /**
     * Lists are stored and handed back as the same reference by their setters and getters, with no
     * copy, so a caller that changes a returned list changes the bean's state; an unset list is
     * returned as null.
     */
    private List<String> tags;
    private List<VipInfoDTO> vipInfoList;
    private double subSaleAmt;
    private int type;
    private int read;
    private AuthorInfo authorInfo;
    /**
     * Fields typed Object, such as this one, poiNames, description, createName and poi, accept any
     * value and their getters return it uncast, so each caller must check the runtime type before
     * using it.
     */
    private Object authorHead;
    private String productDetailUri;
    private Object poiNames;
    private String cornerMarkImgUrl;
    private String title;
    private String productTitle;

    public String getProductTypeName() {
        return productTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public double getStartPrice() {
        return startPrice;
    }

    public void setStartPrice(double startPrice) {
        this.startPrice = startPrice;
    }

    public boolean isEssenced() {
        return essenced;
    }

    public void setEssenced(boolean essenced) {
        this.essenced = essenced;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public double getSubSaleAmt() {
        return subSaleAmt;
    }

    public void setSubSaleAmt(double subSaleAmt) {
        this.subSaleAmt = subSaleAmt;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public AuthorInfo getAuthorInfo() {
        return authorInfo;
    }

    public void setAuthorInfo(AuthorInfo authorInfo) {
        this.authorInfo = authorInfo;
    }

    public Object getAuthorHead() {
        return authorHead;
    }

    public void setAuthorHead(Object authorHead) {
        this.authorHead = authorHead;
    }

    public String getProductDetailUri() {
        return productDetailUri;
    }

    public void setProductDetailUri(String productDetailUri) {
        this.productDetailUri = productDetailUri;
    }

    public Object getPoiNames() {
        return poiNames;
    }

    public void setPoiNames(Object poiNames) {
        this.poiNames = poiNames;
    }

    public String getCornerMarkImgUrl() {
        return cornerMarkImgUrl;
    }

    public void setCornerMarkImgUrl(String cornerMarkImgUrl) {
        this.cornerMarkImgUrl = cornerMarkImgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<VipInfoDTO> getVipInfoList() {
        return vipInfoList;
    }

    public void setVipInfoList(List<VipInfoDTO> vipInfoList) {
        this.vipInfoList = vipInfoList;
    }

    /**
     * Never returns null: a null productTitle becomes an empty string, while an empty string
     * already stored is returned as is; title and productName, by contrast, are returned raw.
     */
    public String getProductTitle() {
        if (productTitle == null) {
            return "";
        } else {
            return productTitle;
        }
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    private String coverPicUri;
    private CategoryInfoBean categoryInfo;
    private String publishTime;
    private ContentBean contentBean;
    /**
     * price, originalPrice, activityPrice, activityOriginPrice, productStartPrice,
     * strikethroughPrice and the startPrice and subSaleAmt fields above are separate values; no
     * getter picks between them or derives one from another, so choosing which to show is left to
     * the caller.
     */
    private double price;
    private double originalPrice;
    private int productType;
    private String itemType;
    private String vipSalesTag;
    private String vipLevelSalesTag;
    private int enjoy;
    private int share;
    private List<String> coverPicUris;
    private String cornerNameImgUrl;
    private int activityStatus;
    private double activityPrice;
    private double activityOriginPrice;
    private String activityProductName;
    private String activityImgUrl;
    private List<String> destinationCity;
    private String companyName;
    private int source;
    /**
     * imgurl and imgUrl further down are two distinct fields with their own accessors, getImgurl
     * and getImgUrl; setting one leaves the other unchanged.
     */
    private String imgurl;
    private Object description;
    private double productStartPrice;
    private String systemSource;
    private boolean hasCollected;
    private String articleId;
    private String parentProductType;
    private String parentProductTypeName;
    /**
     * Boxed, so unlike the primitive fields it can be null when never set; unboxing the result of
     * getHasMultiplePics into a boolean then throws NullPointerException.
     */
    private Boolean hasMultiplePics;
    private Object createName;
    private int pageViews;
    private String poiName;
    private Object poi;
    private String productUrl;
    private String imgUrl;
    private int popularQuantity;
    /**
     * Boxed Long, null until set; assigning getCreateTimeStamp() to a long throws
     * NullPointerException in that case.
     */
    private Long createTimeStamp;
    private double strikethroughPrice;

    public String getCoverPicUri() {
        return coverPicUri;
    }

    public void setCoverPicUri(String coverPicUri) {
        this.coverPicUri = coverPicUri;
    }

    public CategoryInfoBean getCategoryInfo() {
        return categoryInfo;
    }

    public void setCategoryInfo(CategoryInfoBean categoryInfo) {
        this.categoryInfo = categoryInfo;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public ContentBean getContentBean() {
        return contentBean;
    }

    public void setContentBean(ContentBean contentBean) {
        this.contentBean = contentBean;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getVipSalesTag() {
        return vipSalesTag;
    }

    public void setVipSalesTag(String vipSalesTag) {
        this.vipSalesTag = vipSalesTag;
    }

    public String getVipLevelSalesTag() {
        return vipLevelSalesTag;
    }

    public void setVipLevelSalesTag(String vipLevelSalesTag) {
        this.vipLevelSalesTag = vipLevelSalesTag;
    }

    public int getEnjoy() {
        return enjoy;
    }

    public void setEnjoy(int enjoy) {
        this.enjoy = enjoy;
    }

    public int getShare() {
        return share;
    }

    public void setShare(int share) {
        this.share = share;
    }

    public List<String> getCoverPicUris() {
        return coverPicUris;
    }

    public void setCoverPicUris(List<String> coverPicUris) {
        this.coverPicUris = coverPicUris;
    }

    public String getCornerNameImgUrl() {
        return cornerNameImgUrl;
    }

    public void setCornerNameImgUrl(String cornerNameImgUrl) {
        this.cornerNameImgUrl = cornerNameImgUrl;
    }

    public int getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(int activityStatus) {
        this.activityStatus = activityStatus;
    }

    public double getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(double activityPrice) {
        this.activityPrice = activityPrice;
    }

    public double getActivityOriginPrice() {
        return activityOriginPrice;
    }

    public void setActivityOriginPrice(double activityOriginPrice) {
        this.activityOriginPrice = activityOriginPrice;
    }

    public String getActivityProductName() {
        return activityProductName;
    }

    public void setActivityProductName(String activityProductName) {
        this.activityProductName = activityProductName;
    }

    public String getActivityImgUrl() {
        return activityImgUrl;
    }

    public void setActivityImgUrl(String activityImgUrl) {
        this.activityImgUrl = activityImgUrl;
    }

    public List<String> getDestinationCity() {
        return destinationCity;
    }

    public void setDestinationCity(List<String> destinationCity) {
        this.destinationCity = destinationCity;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public double getProductStartPrice() {
        return productStartPrice;
    }

    public void setProductStartPrice(double productStartPrice) {
        this.productStartPrice = productStartPrice;
    }

    public String getSystemSource() {
        return systemSource;
    }

    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }

    public boolean isHasCollected() {
        return hasCollected;
    }

    public void setHasCollected(boolean hasCollected) {
        this.hasCollected = hasCollected;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    /**
     * Resolves the parent type by preferring the category id from categoryInfo over the stored
     * field. For example, with categoryInfo holding id "12" it returns "12" even if
     * setParentProductType stored "7". With categoryInfo null, or an id that is null or "", it
     * returns "7", or null if nothing was set.
     */
    public String getParentProductType() {
        // A missing categoryInfo is mapped to "" so that the single isEmpty test below covers both
        // a null object and an empty id.
        String parentType = categoryInfo != null ? categoryInfo.getCategoryId() : "";
        // TextUtils.isEmpty is true for both null and a zero-length string, but a string of spaces
        // counts as not empty and is returned.
        if (TextUtils.isEmpty(parentType)) {
            return parentProductType;
        } else {
            return parentType;
        }
    }

    /**
     * The stored value is only a fallback; getParentProductType ignores it whenever categoryInfo
     * supplies a non-empty category id.
     */
    public void setParentProductType(String parentProductType) {
        this.parentProductType = parentProductType;
    }

    /**
     * Looks for a name in three places in order: categoryInfo's category name, then categoryInfo's
     * own parent type name, then the stored parentProductTypeName. For example, a category with a
     * null name and a parent type name "Tours" yields "Tours" whatever the stored field holds. If
     * both category values are empty, the stored field is returned, which may be null.
     */
    public String getParentProductTypeName() {
        String parentTypeName = categoryInfo != null ? categoryInfo.getCategoryName() : "";
        if (TextUtils.isEmpty(parentTypeName)) {
            // Reached only when the first lookup was empty; with categoryInfo null this again
            // gives "", so the test below falls through to the stored field.
            parentTypeName = categoryInfo != null ? categoryInfo.getParentProductTypeName() : "";
        }
        if (TextUtils.isEmpty(parentTypeName)) {
            return parentProductTypeName;
        } else {
            return parentTypeName;
        }
    }

    /**
     * As with setParentProductType, this value is returned by the getter only when both name
     * lookups in categoryInfo come back empty.
     */
    public void setParentProductTypeName(String parentProductTypeName) {
        this.parentProductTypeName = parentProductTypeName;
    }

    public Boolean getHasMultiplePics() {
        return hasMultiplePics;
    }

    public void setHasMultiplePics(Boolean hasMultiplePics) {
        this.hasMultiplePics = hasMultiplePics;
    }

    public Object getCreateName() {
        return createName;
    }

    public void setCreateName(Object createName) {
        this.createName = createName;
    }

    public int getPageViews() {
        return pageViews;
    }

    public void setPageViews(int pageViews) {
        this.pageViews = pageViews;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public Object getPoi() {
        return poi;
    }

    public void setPoi(Object poi) {
        this.poi = poi;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getPopularQuantity() {
        return popularQuantity;
    }

    public void setPopularQuantity(int popularQuantity) {
        this.popularQuantity = popularQuantity;
    }

    public Long getCreateTimeStamp() {
        return createTimeStamp;
    }

    public void setCreateTimeStamp(Long createTimeStamp) {
        this.createTimeStamp = createTimeStamp;
    }

    public double getStrikethroughPrice() {
        return strikethroughPrice;
    }

    public void setStrikethroughPrice(double strikethroughPrice) {
        this.strikethroughPrice = strikethroughPrice;
    }
}
