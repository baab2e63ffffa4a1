/*
 * Author id, name and avatar URI with getters only; no setter or constructor sets them, so they
 * stay null unless a reflective parser fills them.
 */
package com.prisavex.fx.activity.articlecolumn.model;

import java.io.Serializable;

/**
 * Author of a column article or video.
 */
public class AuthorInfo implements Serializable {

    private String authorId;
    private String authorName;
    private String avatarUri;

    public String getAuthorID() {
        return authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getAvatarURI() {
        return avatarUri;
    }
}
