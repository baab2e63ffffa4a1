package com.prisavex.fx.activity.mine.comment.presenter;

import java.util.Map;

/**
 * Loads the detail of one of my comments for editing.
 */
public interface ICommentInfoProcenter {
    void doLoadCommentDetailData(Map<String, Object> postData);
}
