/*
 * Serializable data holder for one feed item, filled through its setters and read through its
 * getters. Most getters return the stored field as is. A few normalize on read: a negative
 * collection count comes back as 0, a null title as an empty string, and null tags as a fresh
 * empty list. The parent type name is derived from `categoryInfo` before the entity's own field is
 * used. `equals` and `hashCode` both work from the same 26 raw fields and skip the derived values.
 * The nested `GoodResDTOListBean` holds one product entry and fills in a missing price when it is
 * read.
 */
package com.prisavex.fx.fragment.model;

import android.text.TextUtils;

import com.prisavex.fx.activity.common.model.CategoryInfoBean;
import com.prisavex.fx.activity.common.model.ContentBean;
import com.prisavex.fx.activity.common.model.PageContentEntity;
import com.prisavex.fx.activity.home.search.model.VipInfoDTO;
import com.prisavex.fx.activity.ugc.entity.FeedsImageListEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Equality is by field value, not identity. Fields left out of `equals`/`hashCode` can change
 * without changing how the entity compares or hashes.
 */
public class HomeFeedsEntity implements Serializable {
    private String systemSource;
    private List<String> tags;
    private String authorHead;
    /**
     * Typed `Object`, so `Objects.equals` on it depends on whatever runtime type was stored.
     */
    private Object companyName;
    /**
     * 一级分类
     */
    private String parentProductTypeName;
    /**
     * Primitive int, so it reads 0 when never set; an unset value and an explicit 0 cannot be told
     * apart.
     */
    private int parentProductType;
    private String productTypeName;
    private int productType;
    private String description;
    private String createName;
    private int pageViews;
    private Object destinationCity;

    private String cornerMarkImgUrl;
    private String cornerNameImgUrl;

    /**
     * Main source for `getParentProductTypeName`. It is not part of `equals`/`hashCode`, so two
     * entities that differ only here compare equal even though that getter can return different
     * text for them.
     */
    private CategoryInfoBean categoryInfo;

    /**
     * 是否多图
     */
    private int multipleImagesFlag;

    private String sourceType;

    private int type;

    private int essence;
    /**
     * Public fields with no accessors, read and written directly. They are excluded from
     * `equals`/`hashCode`.
     */
    public PageContentEntity.PageComponentsBean adComponent;
    public PageContentEntity.PageComponentsBean pageComponentBean;

    /**
     * `subSaleAmt`, `startPrice` and `strikethroughPrice` are not part of equality, while
     * `productStartPrice` and `originalPrice` are.
     */
    private double subSaleAmt;
    private String productTitle;
    private double startPrice;
    private double strikethroughPrice;
    private String publishTime;
    private String poi;
    private List<String> pois;
    private String imgurl;
    private Object integral;
    private float productStartPrice;
    private double originalPrice;
    private String productCode;
    private String productUrl;
    private int shareQuantity;
    private int collectionQuantity;
    /**
     * Changed through `setHasFocused` but left out of `hashCode`, so toggling it does not move the
     * entity inside a hash-based collection.
     */
    private boolean hasFocused;
    private ContentBean contentBean;
    private List<VipInfoDTO> vipInfoList;
    private String vipSalesTag;
    private String vipLevelSalesTag;
    private int h;
    private int w;
    private List<FeedsImageListEntity> imgList;
    private List<GoodResDTOListBean> goodResDTOList;

    /**
     * Compares raw fields, not getter results. So `collectionQuantity` -1 and 0 are unequal
     * although both getters return 0, a null title differs from "", and null tags differ from an
     * empty list. The `instanceof` test also lets a subclass instance compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeFeedsEntity)) {
            return false;
        }
        HomeFeedsEntity that = (HomeFeedsEntity) o;
        // `Float.compare` and `Double.compare` treat NaN as equal to NaN and 0.0 as unequal to
        // -0.0. This matches how the boxed values hash in `Objects.hash`.
        return parentProductType == that.parentProductType && productType == that.productType
                && pageViews == that.pageViews && Float.compare(that.productStartPrice, productStartPrice) == 0
                && Double.compare(that.originalPrice, originalPrice) == 0 && shareQuantity == that.shareQuantity
                && collectionQuantity == that.collectionQuantity && type == that.type
                && Objects.equals(productTitle, that.productTitle)
                && Objects.equals(companyName, that.companyName)
                && Objects.equals(parentProductTypeName, that.parentProductTypeName)
                && Objects.equals(productTypeName, that.productTypeName)
                && Objects.equals(description, that.description) && Objects.equals(createName, that.createName)
                && Objects.equals(authorHead, that.authorHead) && Objects.equals(poi, that.poi)
                && Objects.equals(pois, that.pois) && Objects.equals(imgurl, that.imgurl)
                && Objects.equals(publishTime, that.publishTime)
                && Objects.equals(destinationCity, that.destinationCity)
                && Objects.equals(productCode, that.productCode) && Objects.equals(productUrl, that.productUrl)
                && Objects.equals(integral, that.integral) && Objects.equals(contentBean, that.contentBean)
                && Objects.equals(tags, that.tags) && Objects.equals(imgList, that.imgList);
    }

    public String getAuthorHead() {
        return authorHead;
    }

    public CategoryInfoBean getCategoryInfo() {
        return categoryInfo;
    }

    public int getCollectionQuantity() {
        // Clamps on read only. A stored -3 returns 0 and a stored 5 returns 5, while the field
        // keeps -3.
        return collectionQuantity < 0 ? 0 : collectionQuantity;
    }

    public Object getCompanyName() {
        return companyName;
    }

    public ContentBean getContentBean() {
        return contentBean;
    }

    public String getCornerMarkImgUrl() {
        return cornerMarkImgUrl;
    }

    public String getCornerNameImgUrl() {
        return cornerNameImgUrl;
    }

    public String getCreateName() {
        return createName;
    }

    public String getDescription() {
        return description;
    }

    public Object getDestinationCity() {
        return destinationCity;
    }

    public int getEssence() {
        return essence;
    }

    public List<GoodResDTOListBean> getGoodResDTOList() {
        return goodResDTOList;
    }

    public int getH() {
        return h;
    }

    public List<FeedsImageListEntity> getImgList() {
        return imgList;
    }

    public String getImgurl() {
        return imgurl;
    }

    public Object getIntegral() {
        return integral;
    }

    public int getMultipleImagesFlag() {
        return multipleImagesFlag;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public int getPageViews() {
        return pageViews;
    }

    public int getParentProductType() {
        return parentProductType;
    }

    /**
     * 优先取 categoryInfo 中的 categoryName，为空时取 categoryInfo 中的 parentProductTypeName，
     * 仍为空时取自身的 parentProductTypeName
     */
    public String getParentProductTypeName() {
        // Tries `categoryInfo`'s category name first, then its parent type name.
        // `TextUtils.isEmpty` treats both null and "" as empty. With `categoryInfo` null, both
        // steps yield "" and the entity's own field is used. With category name "" and category
        // parent name "B", the result is "B".
        String emptyStr = categoryInfo != null ? categoryInfo.getCategoryName() : "";
        if (TextUtils.isEmpty(emptyStr)) {
            emptyStr = categoryInfo != null ? categoryInfo.getParentProductTypeName() : "";
        }
        // The fallback returns the raw field, which may itself be null or empty.
        return TextUtils.isEmpty(emptyStr) ? parentProductTypeName : emptyStr;
    }

    public String getPoi() {
        return poi;
    }

    public List<String> getPois() {
        return pois;
    }

    public String getProductCode() {
        return productCode;
    }

    public float getProductStartPrice() {
        return productStartPrice;
    }

    public String getProductTitle() {
        // Returns "" for null without writing it back, so the field stays null and `equals` still
        // tells it apart from "".
        if (productTitle == null) {
            return "";
        }
        return productTitle;
    }

    public int getProductType() {
        return productType;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getShareQuantity() {
        return shareQuantity;
    }

    public String getSourceType() {
        return sourceType;
    }

    public double getStartPrice() {
        return startPrice;
    }

    public double getStrikethroughPrice() {
        return strikethroughPrice;
    }

    public double getSubSaleAmt() {
        return subSaleAmt;
    }

    public String getSystemSource() {
        return systemSource;
    }

    public List<String> getTags() {
        // The empty list is new on every call and is not stored. Anything added to it is lost, so
        // use `setTags` to change the tags.
        if (tags == null) {
            return new ArrayList<>();
        }
        return tags;
    }

    public int getType() {
        return type;
    }

    public List<VipInfoDTO> getVipInfoList() {
        return vipInfoList;
    }

    public String getVipLevelSalesTag() {
        return vipLevelSalesTag;
    }

    public String getVipSalesTag() {
        return vipSalesTag;
    }

    public int getW() {
        return w;
    }

    /**
     * Hashes exactly the fields `equals` compares, so equal entities hash alike. Changing any of
     * them through a setter while the entity sits in a hash-based collection changes its hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(productTitle, companyName, parentProductTypeName, parentProductType, productTypeName,
                productType, description, createName, authorHead, pageViews, poi, pois, imgurl, publishTime,
                destinationCity, productStartPrice, originalPrice, productCode, productUrl, integral, contentBean,
                shareQuantity, collectionQuantity, type, tags, imgList);
    }

    public boolean isHasFocused() {
        return hasFocused;
    }

    public void setAuthorHead(String authorHead) {
        this.authorHead = authorHead;
    }

    public void setCategoryInfo(CategoryInfoBean categoryInfo) {
        this.categoryInfo = categoryInfo;
    }

    /**
     * Stores the value unchecked; a negative count is kept and only hidden by the getter.
     */
    public void setCollectionQuantity(int collectionQuantity) {
        this.collectionQuantity = collectionQuantity;
    }

    public void setCompanyName(Object companyName) {
        this.companyName = companyName;
    }

    public void setContentBean(ContentBean contentBean) {
        this.contentBean = contentBean;
    }

    public void setCornerMarkImgUrl(String cornerMarkImgUrl) {
        this.cornerMarkImgUrl = cornerMarkImgUrl;
    }

    public void setCornerNameImgUrl(String cornerNameImgUrl) {
        this.cornerNameImgUrl = cornerNameImgUrl;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDestinationCity(Object destinationCity) {
        this.destinationCity = destinationCity;
    }

    public void setEssence(int essence) {
        this.essence = essence;
    }

    public void setGoodResDTOList(List<GoodResDTOListBean> goodResDTOList) {
        this.goodResDTOList = goodResDTOList;
    }

    public void setH(int h) {
        this.h = h;
    }

    public void setHasFocused(boolean hasFocused) {
        this.hasFocused = hasFocused;
    }

    public void setImgList(List<FeedsImageListEntity> imgList) {
        this.imgList = imgList;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setIntegral(Object integral) {
        this.integral = integral;
    }

    public void setMultipleImagesFlag(int multipleImagesFlag) {
        this.multipleImagesFlag = multipleImagesFlag;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPageViews(int pageViews) {
        this.pageViews = pageViews;
    }

    public void setParentProductType(int parentProductType) {
        this.parentProductType = parentProductType;
    }

    public void setParentProductTypeName(String parentProductTypeName) {
        this.parentProductTypeName = parentProductTypeName;
    }

    public void setPoi(String poi) {
        this.poi = poi;
    }

    public void setPois(List<String> pois) {
        this.pois = pois;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductStartPrice(float productStartPrice) {
        this.productStartPrice = productStartPrice;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setShareQuantity(int shareQuantity) {
        this.shareQuantity = shareQuantity;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setStartPrice(double startPrice) {
        this.startPrice = startPrice;
    }

    public void setStrikethroughPrice(double strikethroughPrice) {
        this.strikethroughPrice = strikethroughPrice;
    }

    public void setSubSaleAmt(double subSaleAmt) {
        this.subSaleAmt = subSaleAmt;
    }

    public void setSystemSource(String systemSource) {
        this.systemSource = systemSource;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVipInfoList(List<VipInfoDTO> vipInfoList) {
        this.vipInfoList = vipInfoList;
    }

    public void setVipLevelSalesTag(String vipLevelSalesTag) {
        this.vipLevelSalesTag = vipLevelSalesTag;
    }

    public void setVipSalesTag(String vipSalesTag) {
        this.vipSalesTag = vipSalesTag;
    }

    public void setW(int w) {
        this.w = w;
    }

    /**
     * One product entry in the parent's `goodResDTOList`. Its `equals`/`hashCode` cover all seven
     * of its fields.
     */
    public static class GoodResDTOListBean implements Serializable {
        private String productId;
        /**
         * 商品名称
         */
        private String productName;
        /**
         * 商品价格
         */
        private String productPrice;
        private String imgUrl;
        private int productType;
        private String productTypeName;
        private String productUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductPrice() {
            // Writes "0" back into the field when the price is null or empty. After the first
            // call, both this getter and `equals`/`hashCode` see "0".
            if (TextUtils.isEmpty(productPrice)) {
                productPrice = "0";
            }
            return productPrice;
        }

        public String getProductUrl() {
            return productUrl;
        }

        public int getProductType() {
            return productType;
        }

        public String getProductTypeName() {
            return productTypeName;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public void setProductUrl(String productUrl) {
            this.productUrl = productUrl;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }

        public void setProductTypeName(String productTypeName) {
            this.productTypeName = productTypeName;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GoodResDTOListBean)) {
                return false;
            }
            GoodResDTOListBean that = (GoodResDTOListBean) o;
            // Compares the raw `productPrice`. A bean holding null differs from one holding "0"
            // until `getProductPrice` has run on it.
            return productType == that.productType && Objects.equals(productId, that.productId)
                    && Objects.equals(productName, that.productName)
                    && Objects.equals(productPrice, that.productPrice)
                    && Objects.equals(imgUrl, that.imgUrl) && Objects.equals(productTypeName, that.productTypeName)
                    && Objects.equals(productUrl, that.productUrl);
        }

        @Override
        public int hashCode() {
            return Objects.hash(productId, productName, productPrice, imgUrl, productType, productTypeName, productUrl);
        }
    }
}
