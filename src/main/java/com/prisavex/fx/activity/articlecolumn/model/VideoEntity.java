/*
 * Mutable bean for one video item: author, cover pictures, description, counters, flags, share
 * settings, location and tag lists, publish time, and the video id, source URI and style. Every
 * field has a plain getter and setter that store or return the value as is, with no validation,
 * copying or derived values. Unset references read as null, the ints and the long as 0, and the
 * booleans as false.
 */
package com.prisavex.fx.activity.articlecolumn.model;

import com.prisavex.fx.activity.common.model.PageShareBean;
import com.prisavex.fx.activity.life.model.TagInfo;

import java.io.Serializable;
import java.util.List;

public class VideoEntity implements Serializable {

    private AuthorInfo     authorInfo;
    /**
     * Two cover URIs are kept, this one and detailCoverPicUri, each with its own accessors;
     * neither falls back to the other when null.
     */
    private String         coverPicUri;
    private String         description;
    private String         detailCoverPicUri;
    /**
     * enjoy is a String, unlike the int read and share counters, so it has to be parsed before any
     * arithmetic.
     */
    private String         enjoy;
    /**
     * enjoyed and enjoy are independent fields, and setting one never updates the other.
     */
    private boolean        enjoyed;
    private boolean        essenced;
    /**
     * Typed as PageShareBean from the common package, not the PageShare class in this package.
     */
    private PageShareBean  pageShare;
    /**
     * The list of plain strings is stored and returned by reference.
     */
    private List<String>   pois;
    /**
     * publishTime is text while publishTimeStamp is a long; they are set separately and nothing
     * keeps them in agreement.
     */
    private String         publishTime;
    private long           publishTimeStamp;
    private int            read;
    private int            share;
    private int            source;
    /**
     * tagInfos and tags are separate lists with no link between them, so their sizes and order can
     * differ.
     */
    private List<TagInfo>  tagInfos;
    private List<String>   tags;
    private String         title;
    /**
     * Set directly rather than counted from any list held here.
     */
    private int            totalNumWithReply;
    private int            type;
    private String         videoId;
    private String         videoSrcUri;
    private String         videoStyle;

    public AuthorInfo getAuthorInfo() {
        return authorInfo;
    }

    public String getCoverPicUri() {
        return coverPicUri;
    }

    public String getDescription() {
        return description;
    }

    public String getDetailCoverPicUri() {
        return detailCoverPicUri;
    }

    public String getEnjoy() {
        return enjoy;
    }

    public PageShareBean getPageShare() {
        return pageShare;
    }

    public List<String> getPois() {
        return pois;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public long getPublishTimeStamp() {
        return publishTimeStamp;
    }

    public int getRead() {
        return read;
    }

    public int getShare() {
        return share;
    }

    public int getSource() {
        return source;
    }

    public List<TagInfo> getTagInfos() {
        return tagInfos;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalNumWithReply() {
        return totalNumWithReply;
    }

    public int getType() {
        return type;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoSrcUri() {
        return videoSrcUri;
    }

    public String getVideoStyle() {
        return videoStyle;
    }

    public boolean isEnjoyed() {
        return enjoyed;
    }

    public boolean isEssenced() {
        return essenced;
    }

    public void setAuthorInfo(AuthorInfo authorInfo) {
        this.authorInfo = authorInfo;
    }

    public void setCoverPicUri(String coverPicUri) {
        this.coverPicUri = coverPicUri;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetailCoverPicUri(String detailCoverPicUri) {
        this.detailCoverPicUri = detailCoverPicUri;
    }

    public void setEnjoy(String enjoy) {
        this.enjoy = enjoy;
    }

    public void setEnjoyed(boolean enjoyed) {
        this.enjoyed = enjoyed;
    }

    public void setEssenced(boolean essenced) {
        this.essenced = essenced;
    }

    public void setPageShare(PageShareBean pageShare) {
        this.pageShare = pageShare;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getPois.
     */
    public void setPois(List<String> pois) {
        this.pois = pois;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setPublishTimeStamp(long publishTimeStamp) {
        this.publishTimeStamp = publishTimeStamp;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public void setShare(int share) {
        this.share = share;
    }

    public void setSource(int source) {
        this.source = source;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getTagInfos.
     */
    public void setTagInfos(List<TagInfo> tagInfos) {
        this.tagInfos = tagInfos;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalNumWithReply(int totalNumWithReply) {
        this.totalNumWithReply = totalNumWithReply;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoSrcUri(String videoSrcUri) {
        this.videoSrcUri = videoSrcUri;
    }

    public void setVideoStyle(String videoStyle) {
        this.videoStyle = videoStyle;
    }
}
