package com.prisavex.fx.activity.message.model;

/**
 * The extraParams JSON of a message (MessageEntity.extraParams): who acted, the comment and the
 * pictures shown beside it, and a title for order and service notices. The sender's name comes
 * as "username" or as "userName"; getuserName reads the first.
 */
public class ExtraParams {
    private String memberId;
    private String iconUrl;
    private String username;
    private String userName;
    private String title;
    private String commentContent;
    private String commentimageUrl;
    private String activityimageUrl;

    public String getMemberId() {
        return memberId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getuserName() {
        return username;
    }

    public String getUserName() {
        return userName;
    }

    public String getTitle() {
        return title;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public String getCommentimageUrl() {
        return commentimageUrl;
    }

    public String getActivityimageUrl() {
        return activityimageUrl;
    }
}
