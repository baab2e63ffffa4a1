/*
 * Holds everything one share may need: text, links, pictures, mini-program fields, prices, tags
 * and analytics source. It is Serializable, so it can travel as an intent extra;
 * QQShareCallbackActivity reads it from "shareContent". Most accessors just store and return
 * values. getSourceType and getSourceId replace an empty value with "0" and keep it. getShareDesc
 * and getShareUrl return "" for empty, and getShareDesc caps its text at 50 characters.
 */
package com.prisavex.fx.util.share;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Every field is a String, a String array, an int or a boolean, so the whole object can be
 * serialized.
 */
public class ShareContent implements Serializable {

    private String channelCode;

    private String shareTitle;

    private String shareDesc;

    private String shareUrl;

    private String sharePicUrl;

    /**
     * Public, unlike the other fields, so it can also be read or written directly.
     */
    public String wechatProgramPageUrl;

    private String miniProgramId;

    private String miniProgramPath;

    private String miniProgramParams;

    private String miniCodeUrl;

    private String extraUrl;

    private int shareImgId;

    private String contentPoi;

    private String sourceType;

    private String sourceId;

    private String oldPrice;

    private String newPrice;

    private String vipSalesTag;

    private String groupTag;

    private String groupOfNum;

    /**
     * setTags stores the array it is given, so later changes to that array show through getTags.
     */
    private String[] tags;

    private int type;

    private int pageViews;

    private String shareChannel;

    /**
     * setShareTypeList keeps the caller's array as given, so the caller and this object share it.
     */
    private String[] shareTypeList;

    private boolean canTrackCode;

    private String authorAvatar;
    private String authorName;

    private int articleType;
    private int contentType;

    private String posterPicPath;

    private boolean canPoster;

    private String subSaleAmt;

    public String getExtraUrl() {
        return extraUrl;
    }

    public void setExtraUrl(String extraUrl) {
        this.extraUrl = extraUrl;
    }

    public String getSubSaleAmt() {
        return subSaleAmt;
    }

    public void setSubSaleAmt(String subSaleAmt) {
        this.subSaleAmt = subSaleAmt;
    }

    public boolean isCanPoster() {
        return canPoster;
    }

    public void setCanPoster(boolean canPoster) {
        this.canPoster = canPoster;
    }

    public String getWechatProgramPageUrl() {
        return wechatProgramPageUrl;
    }

    public void setWechatProgramPageUrl(String wechatProgramPageUrl) {
        this.wechatProgramPageUrl = wechatProgramPageUrl;
    }

    public String getPosterPicPath() {
        return posterPicPath;
    }

    public void setPosterPicPath(String posterPicPath) {
        this.posterPicPath = posterPicPath;
    }

    public int getArticleType() {
        return articleType;
    }

    public void setArticleType(int articleType) {
        this.articleType = articleType;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public void setAuthorAvatar(String authorAvatar) {
        this.authorAvatar = authorAvatar;
    }

    public boolean isCanTrackCode() {
        return canTrackCode;
    }

    public void setCanTrackCode(boolean canTrackCode) {
        this.canTrackCode = canTrackCode;
    }

    public String[] getShareTypeList() {
        return shareTypeList;
    }

    public void setShareTypeList(String[] shareTypeList) {
        this.shareTypeList = shareTypeList;
    }

    public String getShareChannel() {
        return shareChannel;
    }

    public void setShareChannel(String shareChannel) {
        this.shareChannel = shareChannel;
    }

    public String getMiniCodeUrl() {
        return miniCodeUrl;
    }

    public void setMiniCodeUrl(String miniCodeUrl) {
        this.miniCodeUrl = miniCodeUrl;
    }

    public int getPageViews() {
        return pageViews;
    }

    public void setPageViews(int pageViews) {
        this.pageViews = pageViews;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getNewPrice() {
        return newPrice;
    }

    public void setNewPrice(String newPrice) {
        this.newPrice = newPrice;
    }

    public String getVipSalesTag() {
        return vipSalesTag;
    }

    public void setVipSalesTag(String vipSalesTag) {
        this.vipSalesTag = vipSalesTag;
    }

    public String getGroupTag() {
        return groupTag;
    }

    public void setGroupTag(String groupTag) {
        this.groupTag = groupTag;
    }

    public String getGroupOfNum() {
        return groupOfNum;
    }

    public void setGroupOfNum(String groupOfNum) {
        this.groupOfNum = groupOfNum;
    }

    public String[] getTags() {
        return tags;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * An empty or null value becomes "0" and is written back, so later reads and serialization
     * also see "0".
     */
    public String getSourceType() {
        if (TextUtils.isEmpty(sourceType)) {
            sourceType = "0";
        }
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * Same as getSourceType: an empty sourceId is stored as "0" on first read.
     */
    public String getSourceId() {
        if (TextUtils.isEmpty(sourceId)) {
            sourceId = "0";
        }
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getContentPoi() {
        return contentPoi;
    }

    public void setContentPoi(String contentPoi) {
        this.contentPoi = contentPoi;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    /**
     * The stored field is never changed here. For example, an 80-character description returns its
     * first 50 characters, a 30-character one comes back whole, and null returns "".
     */
    public String getShareDesc() {
        if (TextUtils.isEmpty(shareDesc)) {
            return "";
        } else {
            if (shareDesc.length() > 50) {
                return shareDesc.substring(0, 50);
            }
        }
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    /**
     * Returns "" instead of null, so a caller can put it in a Bundle or compare it without a null
     * check.
     */
    public String getShareUrl() {
        if (TextUtils.isEmpty(shareUrl)) {
            return "";
        }
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * Returns the raw value, possibly null or empty, which is why callers check it with
     * TextUtils.isEmpty.
     */
    public String getSharePicUrl() {
        return sharePicUrl;
    }

    public void setSharePicUrl(String sharePicUrl) {
        this.sharePicUrl = sharePicUrl;
    }

    public String getMiniProgramId() {
        return miniProgramId;
    }

    public void setMiniProgramId(String miniProgramId) {
        this.miniProgramId = miniProgramId;
    }

    public String getMiniProgramPath() {
        return miniProgramPath;
    }

    public void setMiniProgramPath(String miniProgramPath) {
        this.miniProgramPath = miniProgramPath;
    }

    public String getMiniProgramParams() {
        return miniProgramParams;
    }

    public void setMiniProgramParams(String miniProgramParams) {
        this.miniProgramParams = miniProgramParams;
    }

    public int getShareImgId() {
        return shareImgId;
    }

    public void setShareImgId(int shareImgId) {
        this.shareImgId = shareImgId;
    }

    /**
     * Every field starts as null, 0 or false, so the defaulting getters supply "0" or "" until a
     * setter runs.
     */
    public ShareContent() {
    }

}
