/*
 * Serializable description of one user-written article: ids, title, description, body sections,
 * cover image URIs, related tags, a related POI, a draft flag, a type and an optional video file
 * name. All state passes through plain accessors with no validation, so any field may be null,
 * zero or false until a caller sets it. Serializing an instance also serializes the nested objects
 * it holds, so each of them must be serializable too.
 */
package com.prisavex.fx.activity.ugc.entity;

import java.io.Serializable;
import java.util.List;

public class UGCContentEntity implements Serializable {

    /**
     * Ordered body sections; each ArticleBodies pairs an id with its text.
     */
    private List<ArticleBodies> articleBodies;

    private String articleId;
    private long createTimeStamp;
    private String description;
    private boolean draft;

    private SearchPoiEntity relativePoi;
    private String title;
    private int type;
    /**
     * Cover image locations held as strings, kept in the order the caller supplied.
     */
    private List<String> themePicUris;

    /**
     * Tags attached to the article; their equality follows RelativeTagEntity's label-based rules.
     */
    private List<RelativeTagEntity> relativeTags;

    private String videoFileName;


    public List<ArticleBodies> getArticleBodies() {
        return articleBodies;
    }

    public String getArticleId() {
        return articleId;
    }

    public long getCreateTimeStamp() {
        return createTimeStamp;
    }

    public String getDescription() {
        return description;
    }

    /**
     * getDraft and isDraft both return the same draft flag, so either accessor style reads the one
     * value.
     */
    public boolean getDraft() {
        return draft;
    }

    public SearchPoiEntity getRelativePoi() {
        return relativePoi;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setArticleBodies(List<ArticleBodies> articleBodies) {
        this.articleBodies = articleBodies;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setCreateTimeStamp(long createTimeStamp) {
        this.createTimeStamp = createTimeStamp;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDraft(boolean draft) {
        this.draft = draft;
    }

    public void setRelativePoi(SearchPoiEntity relativePoi) {
        this.relativePoi = relativePoi;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isDraft() {
        return draft;
    }

    public List<String> getThemePicUris() {
        return themePicUris;
    }

    public void setThemePicUris(List<String> themePicUris) {
        this.themePicUris = themePicUris;
    }

    public List<RelativeTagEntity> getRelativeTags() {
        return relativeTags;
    }

    public void setRelativeTags(List<RelativeTagEntity> relativeTags) {
        this.relativeTags = relativeTags;
    }

    public String getVideoFileName() {
        return videoFileName;
    }

    public void setVideoFileName(String videoFileName) {
        this.videoFileName = videoFileName;
    }

}
