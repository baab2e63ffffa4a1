/*
 * Declares the request for a comment's second-level replies, taking a parameter map.
 */
package com.prisavex.fx.activity.life.presenter;

import java.util.Map;

public interface ICommentDetailProcenter {


    /**
     * 文章评论二级评论数据
     *
     * @param params 数据请求参数
     */
    void doLoadCommentDetailData(Map<String, Object> params);
}
