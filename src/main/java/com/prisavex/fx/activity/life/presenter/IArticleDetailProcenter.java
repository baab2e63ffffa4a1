package com.prisavex.fx.activity.life.presenter;

import java.util.Map;

/**
 * Actions of the article detail page. Each result comes back later through the matching
 * IArticleDetailView callback. An empty user id in focusUser produces no callback.
 */
public interface IArticleDetailProcenter {


    /**
     * 其文章详细数据
     *
     * @param params 数据请求参数
     */
    void doLoadArticleDetailData(Map<String, Object> params);

    /**
     * 加载文章关联的商品数据
     *
     * @param params 数据请求参数
     */
    void doLoadRelatedProductData(Map<String, Object> params);

    /**
     * 收藏（取消收藏）文章
     *
     * @param params 数据请求参数
     */
    void collectArticle(Map<String, Object> params);

    /**
     * 删除文章
     *
     * @param articleId 文章id
     */
    void deleteArticle(String articleId);

    /**
     * 关注（取消关注）用户
     *
     * @param isFollow 是否关注
     * @param userId   用户id
     * @param source   来源
     */
    void focusUser(boolean isFollow, String userId, int source);
}
