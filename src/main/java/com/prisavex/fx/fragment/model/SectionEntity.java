/*
 * Holds one column's data, read and written through plain getters and setters, with no checks or
 * derived values.
 */
package com.prisavex.fx.fragment.model;

import java.io.Serializable;

/**
 * One column (section): id, title, cover, number of contents and total reads.
 */
public class SectionEntity implements Serializable {

    /**
     * Each string stays null until its setter runs; no setter rejects null or empty.
     */
    private String sectionId;
    private String title;
    private String coverPicUri;
    /**
     * The counts are ints starting at 0, so an unset count reads as 0, and values past
     * Integer.MAX_VALUE cannot be stored.
     */
    private int contentNum;
    private int totalRead;

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverPicUri() {
        return coverPicUri;
    }

    public void setCoverPicUri(String coverPicUri) {
        this.coverPicUri = coverPicUri;
    }

    public int getContentNum() {
        return contentNum;
    }

    public void setContentNum(int contentNum) {
        this.contentNum = contentNum;
    }

    public int getTotalRead() {
        return totalRead;
    }

    public void setTotalRead(int totalRead) {
        this.totalRead = totalRead;
    }
}
