/*
 * Carries one comment text, fixed at construction since no setter exists, for reading through
 * getCommentDesc.
 */
package com.prisavex.fx.activity.common.model;

import java.io.Serializable;

public class ReplySendEvent implements Serializable{
    private String commentDesc;
    public ReplySendEvent(String commentDesc) {
        this.commentDesc = commentDesc;
    }

    public String getCommentDesc() {
        return commentDesc;
    }

}
