package com.prisavex.fx.activity.life.model;

import java.io.Serializable;

/**
 * A topic tag of an article or video: id and display name.
 */
public class TagInfo implements Serializable {

    private String tagId;
    private String tagName;

    public String getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }
}
