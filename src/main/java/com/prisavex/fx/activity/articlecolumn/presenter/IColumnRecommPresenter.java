/*
 * Requests a column recommendation screen can make: loading its articles, videos or sections from
 * a parameter map, and collecting an article.
 */
package com.prisavex.fx.activity.articlecolumn.presenter;

import java.util.Map;

public interface IColumnRecommPresenter {

    public void doLoadColumnArticles(Map<String, Object> params);

    public void doLoadColumnVideos(Map<String, Object> params);

    public void doLoadColumnSections(Map<String, Object> params);

    void doCollectArticle(Map<String, Object> params);

}
