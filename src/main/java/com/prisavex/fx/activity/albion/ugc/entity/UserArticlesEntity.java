/*
 * Serializable record for one user article entry: ids, text, cover, author, counters and status
 * flags. equals and hashCode compare only a chosen subset of these fields, so two entries that
 * differ only outside that subset count as equal, and hash-based collections treat them as the
 * same element.
 */
package com.prisavex.fx.activity.albion.ugc.entity;

import com.prisavex.fx.activity.articlecolumn.model.AuthorInfo;

import java.io.Serializable;
import java.util.Objects;

public class UserArticlesEntity implements Serializable {
    private long createTimeStamp;
    private String title;
    private String poiName;
    private String articleId;
    private AuthorInfo authorInfo;
    private String coverPicUri;
    /**
     * enjoy, read and share are plain int counters with no bounds checks; of the three, only enjoy
     * takes part in equals and hashCode.
     */
    private int enjoy;
    private int read;
    private int type;
    private boolean hasMultiplePics;
    private int source;
    private boolean hasCollected;
    private int W;
    private int H;
    private int status;
    private boolean essenced;
    private int share;

    /**
     * Compares articleId, title, coverPicUri, poiName, type, status, enjoy, hasMultiplePics,
     * source and hasCollected. createTimeStamp, authorInfo, read, share, essenced, W and H are
     * ignored, so a change in read or share alone leaves two instances equal. The check uses
     * instanceof, so an instance of a subclass can also match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserArticlesEntity)) return false;
        UserArticlesEntity that = (UserArticlesEntity) o;
        return type == that.type && status == that.status && enjoy == that.enjoy
                && hasMultiplePics == that.hasMultiplePics && source == that.source
                && hasCollected == that.hasCollected && articleId.equals(that.articleId)
                && Objects.equals(title, that.title) && Objects.equals(coverPicUri, that.coverPicUri)
                && Objects.equals(poiName, that.poiName);
    }


    public String getArticleId() {
        return articleId;
    }

    public AuthorInfo getAuthorInfo() {
        return authorInfo;
    }

    public String getCoverPicUri() {
        return coverPicUri;
    }

    public long getCreateTimeStamp() {
        return createTimeStamp;
    }

    public int getEnjoy() {
        return enjoy;
    }

    public int getH() {
        return H;
    }

    public String getPoiName() {
        return poiName;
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

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getW() {
        return W;
    }

    public boolean isEssenced() {
        return essenced;
    }

    public boolean isHasCollected() {
        return hasCollected;
    }

    public boolean isHasMultiplePics() {
        return hasMultiplePics;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setAuthorInfo(AuthorInfo authorInfo) {
        this.authorInfo = authorInfo;
    }

    public void setCoverPicUri(String coverPicUri) {
        this.coverPicUri = coverPicUri;
    }

    public void setCreateTimeStamp(long createTimeStamp) {
        this.createTimeStamp = createTimeStamp;
    }

    public void setEnjoy(int enjoy) {
        this.enjoy = enjoy;
    }

    public void setEssenced(boolean essenced) {
        this.essenced = essenced;
    }

    public void setH(int h) {
        H = h;
    }

    public void setHasCollected(boolean hasCollected) {
        this.hasCollected = hasCollected;
    }

    public void setHasMultiplePics(boolean hasMultiplePics) {
        this.hasMultiplePics = hasMultiplePics;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setW(int w) {
        W = w;
    }

    /**
     * Hashes the same ten fields that equals compares, so equal objects get equal hash codes. A
     * change to any of them, such as enjoy going from 5 to 6, changes the hash, so an instance
     * changed while it sits in a HashSet stays filed under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(articleId, type, status, title, coverPicUri, enjoy, hasMultiplePics, poiName, source, hasCollected);
    }
}
