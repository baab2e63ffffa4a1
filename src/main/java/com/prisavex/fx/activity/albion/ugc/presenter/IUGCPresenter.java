/*
 * Extends the article-detail contract with feed queries, page-component lookups, liked-id loading
 * and article detail loading.
 */
package com.prisavex.fx.activity.albion.ugc.presenter;

import com.prisavex.fx.activity.albion.details.presenter.IArticleDetailProcenter;

import java.util.List;
import java.util.Map;

public interface IUGCPresenter extends IArticleDetailProcenter {
    /**
     * 查询推荐feeds
     */
    public void queryFeeds(String topic, String city, int lastFeedId, String sort);
    /**
     * 返回请求feed的ID List
     */
    public List<String> getContentIds();
    /**
     * 查询显示数据可显示哪些UI组件
     */
    public void getPageComponent(String pageCode);

    void doLoadMyLikeIdsData(Map<String, Object> reqDtos);

    void getPageComponents(String... strings);

    void doLoadArticleDetailData(String articleId);

    /**
     * Redeclares the inherited focusUser; unlike the IFansPresenter version it takes no source
     * argument.
     */
    @Override
    void focusUser(boolean isFollow, String memberId, int position);
}
