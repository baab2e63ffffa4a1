/*
 * Contract for the article detail screen: loading the article and related products, collecting and
 * deleting articles, and following a member.
 */
package com.prisavex.fx.activity.albion.details.presenter;

import java.util.Map;

/**
 * 文章详情接口
 */

public interface IArticleDetailProcenter {
    void doLoadArticleDetailData(Map<String, Object> paramsMap);

    void doLoadRelatedProductData(Map<String, Object> paramsMap);

    void collectArticle(Map<String, Object> paramsMap);

    void deleteArticle(String articleId);

    void focusUser(boolean isFollow, String memberId, int source);
}
