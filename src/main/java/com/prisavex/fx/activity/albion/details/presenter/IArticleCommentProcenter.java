/*
 * Contract for loading an article's comments from a parameter map.
 */
package com.prisavex.fx.activity.albion.details.presenter;

import java.util.Map;

/**
 * 文章评论接口
 */
public interface IArticleCommentProcenter {
    void doLoadArticleCommentData(Map<String, Object> paramsMap);
}
