package com.prisavex.fx.activity.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * A comment the user is sending: its text and the local paths of the chosen photos.
 */
public class CommentSendEvent implements Serializable {
    private String commentDesc;
    private List<String> imgList;

    public CommentSendEvent(String commentDesc, List<String> imgList) {
        this.commentDesc = commentDesc;
        this.imgList = imgList;
    }

    public String getCommentDesc() {
        return commentDesc;
    }

    public List<String> getImgList() {
        return imgList;
    }
}
