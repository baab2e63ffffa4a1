/*
 * Callbacks a column recommendation screen implements: three receive a ColumnRecommEntity for the
 * articles, videos and sections loads, and one receives an article collect result;
 * getViewRealContext comes from IBaseView.
 */
package com.prisavex.fx.activity.articlecolumn.ui;

import com.prisavex.fx.activity.articlecolumn.model.ColumnRecommEntity;
import com.prisavex.fx.activity.life.model.CollectEntity;
import com.prisavex.fx.base.view.IBaseView;

public interface IColumnRecommView extends IBaseView {

    void onLoadArticlesResult(ColumnRecommEntity result);

    void onLoadVideosResult(ColumnRecommEntity result);

    void onLoadSectionsResult(ColumnRecommEntity result);

    void onCollectArticleResult(CollectEntity result);

}
