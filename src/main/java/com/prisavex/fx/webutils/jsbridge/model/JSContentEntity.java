package com.prisavex.fx.webutils.jsbridge.model;

/**
 * Content (or one of its comments) that a page opens: "to/comments" and "to/activityusers".
 */
public class JSContentEntity {

    private String sourceId;
    private String sourceName;
    private String sourceType;
    private String commentId;
    private String commentDesc;

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getCommentDesc() {
        return commentDesc;
    }
}
