/*
 * Serializable record of one article in a user's list: id, author, cover, counts, flags, title,
 * type, POI name and image dimensions. equals and hashCode are built from the same ten fields, so
 * two objects that agree on those are treated as the same item. The author, timestamp, read and
 * share counts, essence flag and dimensions play no part in identity.
 */
package com.prisavex.fx.activity.ugc.entity;

import com.prisavex.fx.activity.articlecolumn.model.AuthorInfo;

import java.io.Serializable;
import java.util.Objects;

public class UserArticlesEntity implements Serializable {

    private String articleId;
    private AuthorInfo authorInfo;
    private String coverPicUri;
    private long createTimeStamp;
    private int enjoy;
    private boolean hasMultiplePics;
    private int source;
    private int status;
    private String title;
    private int type;
    private String poiName;
    private boolean hasCollected;
    private boolean essenced;
    private int read;
    private int share;
    private int height;
    private int width;

    public AuthorInfo getAuthorInfo() {
        return authorInfo;
    }

    public void setAuthorInfo(AuthorInfo authorInfo) {
        this.authorInfo = authorInfo;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getCoverPicUri() {
        return coverPicUri;
    }

    public void setCoverPicUri(String coverPicUri) {
        this.coverPicUri = coverPicUri;
    }

    public long getCreateTimeStamp() {
        return createTimeStamp;
    }

    public void setCreateTimeStamp(long createTimeStamp) {
        this.createTimeStamp = createTimeStamp;
    }

    public int getEnjoy() {
        return enjoy;
    }

    public void setEnjoy(int enjoy) {
        this.enjoy = enjoy;
    }

    public boolean isHasMultiplePics() {
        return hasMultiplePics;
    }

    public void setHasMultiplePics(boolean hasMultiplePics) {
        this.hasMultiplePics = hasMultiplePics;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public boolean isHasCollected() {
        return hasCollected;
    }

    public void setHasCollected(boolean hasCollected) {
        this.hasCollected = hasCollected;
    }

    /**
     * essenced is left out of equals and hashCode, so toggling it does not change the entry's
     * identity in sets or maps.
     */
    public boolean isEssenced() {
        return essenced;
    }

    public void setEssenced(boolean essenced) {
        this.essenced = essenced;
    }

    /**
     * Accepts subclasses through instanceof. It compares the primitive fields first, then
     * articleId through its own equals, then title, cover URI and POI name through Objects.equals,
     * which lets those three be null on both sides. Example: two entries that match on every
     * compared field but differ in read count are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserArticlesEntity)) return false;
        UserArticlesEntity that = (UserArticlesEntity) o;
        return type == that.type &&
                status == that.status &&
                enjoy == that.enjoy &&
                hasMultiplePics == that.hasMultiplePics &&
                source == that.source &&
                hasCollected == that.hasCollected &&
                articleId.equals(that.articleId) &&
                Objects.equals(title, that.title) &&
                Objects.equals(coverPicUri, that.coverPicUri) &&
                Objects.equals(poiName, that.poiName);
    }

    /**
     * Hashes exactly the fields that equals compares, which keeps equal objects at equal hash
     * codes; adding a field to one method without the other breaks that rule for hashed
     * collections.
     */
    @Override
    public int hashCode() {

        return Objects.hash(articleId, type, status, title, coverPicUri, enjoy, hasMultiplePics, poiName,  source, hasCollected);
    }


    /**
     * The read and share counts also stay outside equals and hashCode, so updating them keeps the
     * same identity.
     */
    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public int getShare() {
        return share;
    }

    public void setShare(int share) {
        this.share = share;
    }

    /**
     * getH and setH read and write the height field.
     */
    public int getH() {
        return height;
    }

    public void setH(int height) {
        this.height = height;
    }

    /**
     * getW and setW read and write the width field.
     */
    public int getW() {
        return width;
    }

    public void setW(int width) {
        this.width = width;
    }



}
