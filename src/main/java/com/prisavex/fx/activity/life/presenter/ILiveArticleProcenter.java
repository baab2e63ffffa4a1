/*
 * Declares loading of the life article list from request parameters.
 */
package com.prisavex.fx.activity.life.presenter;

import java.util.Map;

public interface ILiveArticleProcenter {

    /**
     * 加载生活文章列表
     *
     * @param params 数据请求参数
     */
    void doLoadLiveArticleList(Map<String, Object> params);
}
