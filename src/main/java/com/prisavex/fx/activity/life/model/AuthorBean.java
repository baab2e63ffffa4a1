package com.prisavex.fx.activity.life.model;

import java.io.Serializable;

/**
 * The author of an article, video or recommended article.
 */
public class AuthorBean implements Serializable {

    private String authorId;
    private String authorName;
    private String avatarUri;

    public String getAuthorId() {
        return authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getAvatarUri() {
        return avatarUri;
    }
}
