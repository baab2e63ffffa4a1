/*
 * Requests for searching user content and for collecting an article.
 */
package com.prisavex.fx.activity.ugc.presenter;

import java.util.Map;

public interface ISearchUGCPresenter {

    void doSearchUGCData(Map<String, Object> params);

    void doCollectArticle(Map<String, Object> params);

}
