/*
 * Declares the request for an article's comments, driven by a parameter map.
 */
package com.prisavex.fx.activity.life.presenter;

import java.util.Map;

public interface IArticleCommentProcenter {


    /**
     * 其文章评论数据
     *
     * @param params 数据请求参数
     */
    void doLoadArticleCommentData(Map<String, Object> params);
}
