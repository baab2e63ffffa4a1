/*
 * Requests behind the user content feed: feeds by type, order, page and sort, page components,
 * article details, liked ids, content ids and white list checks, added to the article detail
 * requests it extends.
 */
package com.prisavex.fx.activity.ugc.presenter;

import com.prisavex.fx.activity.life.presenter.IArticleDetailProcenter;

import java.util.List;
import java.util.Map;

public interface IUGCPresenter extends IArticleDetailProcenter {
    void queryFeeds(String type, String order, int page, String sort);

    void getPageComponent(String code);

    void doLoadArticleDetailData(String articleId);

    void doLoadMyLikeIdsData(Map<String, Object> map);

    List<String> getContentIds();

    @Override
    void focusUser(boolean isFollow, String userId, int position);

    /**
     * Loads the page components for the given codes
     * */
    void getPageComponents(String... codes);

    /**
     * Checks white list membership
     * **/
    void containedInWhiteList();
}
