/*
 * Serializable description of one piece of user content: id, draft flag, int type, title,
 * description, creation time, ordered body parts, tags, a linked POI, picture URIs and a video
 * file name. Each field is filled only through its setter and read back unchanged, with no checks
 * and no copying.
 */
package com.prisavex.fx.activity.albion.ugc.entity;

import java.io.Serializable;
import java.util.List;

public class UGCContentEntity implements Serializable {

    private String articleId;
    private boolean draft;
    private int type;
    private String title;
    private String description;
    /**
     * Stored as a long with no conversion and 0 until set.
     */
    private long createTimeStamp;

    /**
     * This uses the RelativeTagEntity from com.prisavex.fx.activity.ugc.entity, not the class of that
     * name in this package. The two types can't share one list.
     */
    private List<com.prisavex.fx.activity.ugc.entity.RelativeTagEntity> relativeTags;
    /**
     * Body parts as ArticleBodies entries, each an id plus context text, kept in list order.
     */
    private List<ArticleBodies> articleBodies;

    /**
     * Like relativeTags, this field uses the SearchPoiEntity from
     * com.prisavex.fx.activity.ugc.entity, so the SearchPoiEntity this package builds in
     * PoiSelectEvent cannot be stored here directly.
     */
    private com.prisavex.fx.activity.ugc.entity.SearchPoiEntity relativePoi;
    /**
     * Picture URIs as plain strings, in the order the setter received them.
     */
    private List<String> themePicUris;
    private String videoFileName;

    public String getArticleId() {
        return articleId;
    }

    public List<ArticleBodies> getArticleBodies() {
        return articleBodies;
    }

    public long getCreateTimeStamp() {
        return createTimeStamp;
    }

    public String getDescription() {
        return description;
    }

    /**
     * getDraft and isDraft both return the same draft field, so either accessor name reads it.
     */
    public boolean getDraft() {
        return draft;
    }

    public com.prisavex.fx.activity.ugc.entity.SearchPoiEntity getRelativePoi() {
        return relativePoi;
    }

    public List<com.prisavex.fx.activity.ugc.entity.RelativeTagEntity> getRelativeTags() {
        return relativeTags;
    }

    public List<String> getThemePicUris() {
        return themePicUris;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getVideoFileName() {
        return videoFileName;
    }

    public boolean isDraft() {
        return draft;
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

    public void setRelativePoi(com.prisavex.fx.activity.ugc.entity.SearchPoiEntity relativePoi) {
        this.relativePoi = relativePoi;
    }

    public void setRelativeTags(List<com.prisavex.fx.activity.ugc.entity.RelativeTagEntity> relativeTags) {
        this.relativeTags = relativeTags;
    }

    public void setThemePicUris(List<String> themePicUris) {
        this.themePicUris = themePicUris;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoFileName(String videoFileName) {
        this.videoFileName = videoFileName;
    }
}
