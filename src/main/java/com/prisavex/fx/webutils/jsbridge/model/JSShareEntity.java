/*
 * Carries the data of one share as plain fields: only title, description, url, iconUrl and type
 * have setters, so those are the parts native code can adjust after the entity is built, while the
 * rest keep whatever values it was built with. The flags canPoster and canCopyTrackCode are false
 * whenever not set.
 */
package com.prisavex.fx.webutils.jsbridge.model;

/**
 * What a page (or a native list) shares: "share", "pop/share", "to/singleshare". shareType names a
 * channel to share to directly; without it the share menu opens, limited to shareTypeList. type is a
 * number in text. trackCodeParams, else productId, gives the source the pass code is made for.
 */
public class JSShareEntity {

    private String title;
    private String description;
    private String url;
    private String iconUrl;
    private String type;
    private boolean canPoster;
    /**
     * Prices are kept as text and never parsed here, so they pass through unchanged.
     */
    private String newPrice;
    private String oldPrice;
    private boolean canCopyTrackCode;
    private String extralUrl;
    /**
     * getShareTypeList and getTags return these arrays themselves, not copies, so changes made
     * through them alter the entity.
     */
    private String[] shareTypeList;
    private String vipSalesTag;
    private String subSaleAmt;
    private String groupOfNum;
    private String groupTag;
    private String[] tags;
    private String userIconUrl;
    private String userNickName;
    private TrackCodeParams trackCodeParams;
    private String productId;
    private String shareType;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getType() {
        return type;
    }

    /**
     * type stays text; a caller comparing it as a number has to parse it first.
     */
    public void setType(String type) {
        this.type = type;
    }

    public boolean isCanPoster() {
        return canPoster;
    }

    public String getNewPrice() {
        return newPrice;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public boolean isCanCopyTrackCode() {
        return canCopyTrackCode;
    }

    public String getExtralUrl() {
        return extralUrl;
    }

    public String[] getShareTypeList() {
        return shareTypeList;
    }

    public String getVipSalesTag() {
        return vipSalesTag;
    }

    public String getSubSaleAmt() {
        return subSaleAmt;
    }

    public String getGroupOfNum() {
        return groupOfNum;
    }

    public String getGroupTag() {
        return groupTag;
    }

    public String[] getTags() {
        return tags;
    }

    public String getUserIconUrl() {
        return userIconUrl;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public TrackCodeParams getTrackCodeParams() {
        return trackCodeParams;
    }

    public String getProductId() {
        return productId;
    }

    public String getShareType() {
        return shareType;
    }

    /**
     * A sourceId and sourceType pair; like the outer fields, it has getters only.
     */
    public static class TrackCodeParams {

        private String sourceId;
        private String sourceType;

        public String getSourceId() {
            return sourceId;
        }

        public String getSourceType() {
            return sourceType;
        }
    }
}
