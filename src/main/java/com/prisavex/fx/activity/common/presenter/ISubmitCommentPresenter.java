package com.prisavex.fx.activity.common.presenter;

import java.util.Map;

/**
 * 基础说明：
 * 功           能：提交评论、点赞评论接口
 */
public interface ISubmitCommentPresenter {

    /**
     * 提交评论
     *
     * @param params
     */
    void doSubmitCommentData(Map<String, Object> params);

    /**
     * 点赞评论
     *
     * @param params
     */
    void doLikeComment(Map<String, Object> params);
}
