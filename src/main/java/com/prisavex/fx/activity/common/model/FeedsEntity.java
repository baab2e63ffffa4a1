/*
 * Holds one feed item as a mutable Serializable bean, with product, author, location, price,
 * counter and image fields set through setters and read back through getters. Of the outer
 * getters, only two change what they return: the title reads as "" for null, and the collection
 * count is floored at zero. Every other outer getter returns the stored value as is. equals and
 * hashCode work over the same 26 fields. The nested GoodResDTOListBean holds product rows, and the
 * outer equality does not cover them.
 */
package com.prisavex.fx.activity.common.model;

import android.text.TextUtils;

import com.prisavex.fx.activity.ugc.entity.FeedsImageListEntity;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Serialization writes every non-transient field. The CategoryInfoBean, the ContentBean, the list
 * objects with their elements, and anything stored in the Object-typed fields must therefore be
 * Serializable, or writing fails with NotSerializableException.
 */
public class FeedsEntity implements Serializable {

    private String productTitle;
    /**
     * Typed as Object, so equals defers to the runtime type's own equals; the same holds for
     * destinationCity and integral.
     */
    private Object companyName;
    private String parentProductTypeName;
    private int parentProductType;
    private String productTypeName;
    private int productType;
    private String description;
    private String createName;
    private String authorHead;
    private int pageViews;
    /**
     * Left out of equals and hashCode, so two items that differ only in category compare equal.
     */
    private CategoryInfoBean categoryInfo;
    private String poi;
    private String imgurl;
    private String publishTime;
    private Object destinationCity;
    /**
     * float, while originalPrice is double. equals uses Float.compare and Double.compare, so NaN
     * matches NaN but 0.0 and -0.0 do not match.
     */
    private float productStartPrice;
    private double originalPrice;
    private String productCode;
    private String productUrl;
    private Object integral;
    private ContentBean contentBean;
    private int shareQuantity;
    /**
     * May hold a negative value, because only the getter floors it. equals and hashCode use the
     * raw field, so items storing -1 and -4 both read 0 yet compare unequal.
     */
    private int collectionQuantity;
    private int type;
    /**
     * This flag, hasFocused, w and h are left out of equals and hashCode. Changing them keeps an
     * item equal to a copy taken before the change and keeps its hash code.
     */
    private int multipleImagesFlag;
    private boolean hasFocused;
    private int w;
    private int h;
    /**
     * Compared with List.equals, so the same entries in another order make two items unequal; the
     * same applies to tags and imgList.
     */
    private List<String> pois;
    private List<String> tags;

    /**
     * Excluded from equals and hashCode, so items with different product rows can still compare
     * equal.
     */
    private List<GoodResDTOListBean> goodResDTOList;
    /**
     * Element equality comes from FeedsImageListEntity's own equals.
     */
    private List<FeedsImageListEntity> imgList;

    public List<String> getPois() {
        return pois;
    }

    public void setPois(List<String> pois) {
        this.pois = pois;
    }

    public int getW() {
        return w;
    }

    public void setW(int w) {
        this.w = w;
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

    public int getMultipleImagesFlag() {
        return multipleImagesFlag;
    }

    public void setMultipleImagesFlag(int multipleImagesFlag) {
        this.multipleImagesFlag = multipleImagesFlag;
    }

    public String getProductTitle() {
        // A null title reads as "", so callers can use the result directly. The field itself stays
        // null, so an item with a null title and one with "" read the same but compare unequal.
        return productTitle == null ? "" : productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public Object getCompanyName() {
        return companyName;
    }

    public void setCompanyName(Object companyName) {
        this.companyName = companyName;
    }

    public String getParentProductTypeName() {
        return parentProductTypeName;
    }

    public void setParentProductTypeName(String parentProductTypeName) {
        this.parentProductTypeName = parentProductTypeName;
    }

    public int getParentProductType() {
        return parentProductType;
    }

    public void setParentProductType(int parentProductType) {
        this.parentProductType = parentProductType;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getAuthorHead() {
        return authorHead;
    }

    public void setAuthorHead(String authorHead) {
        this.authorHead = authorHead;
    }

    public int getPageViews() {
        return pageViews;
    }

    public void setPageViews(int pageViews) {
        this.pageViews = pageViews;
    }

    public CategoryInfoBean getCategoryInfo() {
        return categoryInfo;
    }

    public void setCategoryInfo(CategoryInfoBean categoryInfo) {
        this.categoryInfo = categoryInfo;
    }

    public String getPoi() {
        return poi;
    }

    public void setPoi(String poi) {
        this.poi = poi;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public Object getDestinationCity() {
        return destinationCity;
    }

    public void setDestinationCity(Object destinationCity) {
        this.destinationCity = destinationCity;
    }

    public float getProductStartPrice() {
        return productStartPrice;
    }

    public void setProductStartPrice(float productStartPrice) {
        this.productStartPrice = productStartPrice;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public Object getIntegral() {
        return integral;
    }

    public void setIntegral(Object integral) {
        this.integral = integral;
    }

    public ContentBean getContentBean() {
        return contentBean;
    }

    public void setContentBean(ContentBean contentBean) {
        this.contentBean = contentBean;
    }

    public int getShareQuantity() {
        return shareQuantity;
    }

    public void setShareQuantity(int shareQuantity) {
        this.shareQuantity = shareQuantity;
    }

    public int getCollectionQuantity() {
        // Negative stored counts read as 0, e.g. -3 gives 0 and 5 gives 5. The field keeps the
        // value that was set.
        return collectionQuantity < 0 ? 0 : collectionQuantity;
    }

    public void setCollectionQuantity(int collectionQuantity) {
        this.collectionQuantity = collectionQuantity;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<GoodResDTOListBean> getGoodResDTOList() {
        return goodResDTOList;
    }

    public void setGoodResDTOList(List<GoodResDTOListBean> goodResDTOList) {
        this.goodResDTOList = goodResDTOList;
    }

    public List<FeedsImageListEntity> getImgList() {
        return imgList;
    }

    public void setImgList(List<FeedsImageListEntity> imgList) {
        this.imgList = imgList;
    }


    /**
     * Matches any FeedsEntity, subclasses included, through instanceof. The int and floating
     * fields are checked before the reference fields. Objects.equals treats two nulls as equal and
     * a single null as a mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FeedsEntity)) return false;
        FeedsEntity that = (FeedsEntity) o;
        return parentProductType == that.parentProductType &&
                productType == that.productType &&
                pageViews == that.pageViews &&
                Float.compare(that.productStartPrice, productStartPrice) == 0 &&
                Double.compare(that.originalPrice, originalPrice) == 0 &&
                shareQuantity == that.shareQuantity &&
                collectionQuantity == that.collectionQuantity &&
                type == that.type &&
                Objects.equals(productTitle, that.productTitle) &&
                Objects.equals(companyName, that.companyName) &&
                Objects.equals(parentProductTypeName, that.parentProductTypeName) &&
                Objects.equals(productTypeName, that.productTypeName) &&
                Objects.equals(description, that.description) &&
                Objects.equals(createName, that.createName) &&
                Objects.equals(authorHead, that.authorHead) &&
                Objects.equals(poi, that.poi) &&
                Objects.equals(pois, that.pois) &&
                Objects.equals(imgurl, that.imgurl) &&
                Objects.equals(publishTime, that.publishTime) &&
                Objects.equals(destinationCity, that.destinationCity) &&
                Objects.equals(productCode, that.productCode) &&
                Objects.equals(productUrl, that.productUrl) &&
                Objects.equals(integral, that.integral) &&
                Objects.equals(contentBean, that.contentBean) &&
                Objects.equals(tags, that.tags) &&
                Objects.equals(imgList, that.imgList);
    }

    /**
     * Hashes exactly the fields equals compares, so equal items share a hash code. Every hashed
     * field has a setter, so changing one while the item sits in a HashSet or serves as a HashMap
     * key leaves it under its old hash, and lookups then miss it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(productTitle, companyName, parentProductTypeName, parentProductType, productTypeName, productType, description, createName, authorHead, pageViews, poi, pois, imgurl, publishTime, destinationCity, productStartPrice, originalPrice, productCode, productUrl, integral, contentBean, shareQuantity, collectionQuantity, type, tags, imgList);
    }

    /**
     * A product row carrying six strings and one int, with equality over all seven.
     */
    public static class GoodResDTOListBean implements Serializable {
        /**
         * productId         商品id
         * productName         商品名
         * productPrice        商品价格
         * imgUrl            商品图片
         * productType        商品类型
         * productTypeName        商品类型名称
         * productUrl        跳转地址
         */
        private String productId;
        private String productName;
        /**
         * Stored as text; a null or empty value stays that way until getProductPrice runs.
         */
        private String productPrice;
        private String imgUrl;
        private int productType;
        private String productTypeName;
        private String productUrl;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductPrice() {
            // TextUtils.isEmpty is true for both null and "", and the "0" is written back into the
            // field. The first read therefore changes what equals and hashCode see: a bean holding
            // null is unequal to one holding "0" until its price has been read once, after which
            // the two compare equal.
            if (TextUtils.isEmpty(productPrice)) {
                productPrice = "0";
            }
            return productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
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

        /**
         * Follows the outer equals pattern: instanceof, then the int field first, then each string
         * through Objects.equals.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof GoodResDTOListBean)) return false;
            GoodResDTOListBean that = (GoodResDTOListBean) o;
            return productType == that.productType &&
                    Objects.equals(productId, that.productId) &&
                    Objects.equals(productName, that.productName) &&
                    Objects.equals(productPrice, that.productPrice) &&
                    Objects.equals(imgUrl, that.imgUrl) &&
                    Objects.equals(productTypeName, that.productTypeName) &&
                    Objects.equals(productUrl, that.productUrl);
        }

        /**
         * Uses the same seven fields as equals, which keeps the two consistent.
         */
        @Override
        public int hashCode() {
            return Objects.hash(productId, productName, productPrice, imgUrl, productType, productTypeName, productUrl);
        }
    }
}
