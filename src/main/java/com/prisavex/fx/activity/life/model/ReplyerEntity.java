package com.prisavex.fx.activity.life.model;

import java.io.Serializable;

/**
 * The user a comment replies to; author is true when that user wrote the article.
 */
public class ReplyerEntity implements Serializable {

    private boolean author;
    private String nickName;

    public boolean isAuthor() {
        return author;
    }

    public String getNickName() {
        return nickName;
    }
}
