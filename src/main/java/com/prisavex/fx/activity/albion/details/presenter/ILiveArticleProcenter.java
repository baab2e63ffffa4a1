/*
 * Contract for loading an article list from a parameter map.
 */
package com.prisavex.fx.activity.albion.details.presenter;

import java.util.Map;

/**
 * 文章列表关联的接口
 */
public interface ILiveArticleProcenter {
    void doLoadLiveArticleList(Map<String, Object> param);
}
